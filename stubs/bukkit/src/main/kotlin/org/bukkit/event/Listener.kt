// Stand-in for Bukkit's event listeners.
package org.bukkit.event

interface Listener

annotation class EventHandler
