// Bukkit stand-in.
package org.bukkit.event.player

import org.bukkit.block.BlockFace
import org.bukkit.entity.Player
import org.bukkit.event.block.Action

class PlayerInteractEvent(val player: Player, val action: Action, val blockFace: BlockFace)
class PlayerQuitEvent(val player: Player)
/**
 * Carries no player, unlike Bukkit.
 */
class PlayerJoinEvent
