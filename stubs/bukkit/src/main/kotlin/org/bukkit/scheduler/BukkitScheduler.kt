// Bukkit stand-in; runs no task.
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

interface BukkitScheduler {
	/**
	 * Never runs; returns null.
	 */
	fun runTaskTimer(plugin: Plugin, task: Runnable, delay: Long, period: Long): BukkitTask? = null
}

interface BukkitTask
