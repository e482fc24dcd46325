// Bukkit stand-in; all stone but the air set.
package org.bukkit.block

import org.bukkit.inventory.ItemStack

val air = HashSet<Block>()

data class Block(val x: Int, val y: Int, val z: Int) {
	fun getRelative(face: BlockFace) = getRelative(face.modX, face.modY, face.modZ)
	fun getRelative(modX: Int, modY: Int, modZ: Int) = Block(x + modX, y + modY, z + modZ)
	// Ignores the tool and drops nothing, unlike Bukkit's breakNaturally.
	fun breakNaturally(tool: ItemStack) = air.add(this)
}

enum class BlockFace(val modX: Int, val modY: Int, val modZ: Int) {
	NORTH(0, 0, -1), SOUTH(0, 0, 1), EAST(1, 0, 0), WEST(-1, 0, 0), UP(0, 1, 0), DOWN(0, -1, 0);

	val oppositeFace get() = entries[ordinal xor 1]
}
