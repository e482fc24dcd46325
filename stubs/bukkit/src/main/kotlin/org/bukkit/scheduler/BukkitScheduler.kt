// Stand-in for Bukkit's scheduler, which runs nothing.
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

interface BukkitScheduler {
	fun runTaskTimer(plugin: Plugin, task: Runnable, delay: Long, period: Long): BukkitTask? = null
}

interface BukkitTask
