// Bukkit stand-in.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory
import java.util.UUID

interface Player : CommandSender {
	val inventory: PlayerInventory
	val uniqueId: UUID
	fun canSee(player: Player) = true
}

class StandInPlayer(override val name: String, private val op: Boolean) : Player {
	override val inventory = PlayerInventory()
	override val uniqueId: UUID = UUID.randomUUID()
	/**
	 * Ignores the name: ops get every permission, unlike Bukkit.
	 */
	override fun hasPermission(name: String) = op
}
