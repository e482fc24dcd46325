// Bukkit stand-in.
package org.bukkit.inventory

import org.bukkit.Material

data class ItemMeta(private var displayName: String? = null, var lore: List<String> = listOf()) {
	fun setDisplayName(name: String) = run { displayName = name }
}

data class ItemStack(val type: Material, var itemMeta: ItemMeta = ItemMeta(), var durability: Short = 0) {
	fun clone() = copy(itemMeta = itemMeta.copy())
}

class PlayerInventory : ArrayList<ItemStack>() {
	/**
	 * The first stack added, unlike Bukkit's selected hotbar slot.
	 */
	val itemInMainHand get() = firstOrNull() ?: ItemStack(Material.AIR)
	fun addItem(vararg stacks: ItemStack) = stacks.forEach { add(it.clone()) }
}

interface ItemFactory
