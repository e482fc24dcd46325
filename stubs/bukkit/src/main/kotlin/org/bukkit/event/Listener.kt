// Bukkit stand-in.
package org.bukkit.event

interface Listener

/**
 * No priority field, unlike Bukkit's EventHandler.
 */
annotation class EventHandler(val ignoreCancelled: Boolean = false)
