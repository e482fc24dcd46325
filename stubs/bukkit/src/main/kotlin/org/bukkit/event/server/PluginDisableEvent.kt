// Bukkit stand-in.
package org.bukkit.event.server

/**
 * Carries no plugin here.
 */
class PluginDisableEvent
