// Stand-in for Bukkit's server events.
package org.bukkit.event.server

class PluginDisableEvent
