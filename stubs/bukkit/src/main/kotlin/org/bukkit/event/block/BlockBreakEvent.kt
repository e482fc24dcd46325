// Bukkit stand-in.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.entity.Player

class BlockBreakEvent(val block: Block, val player: Player) {
	var isCancelled = false
}

/**
 * Only one value, unlike Bukkit's Action.
 */
enum class Action { LEFT_CLICK_BLOCK }
