// Bukkit stand-in.
package org.bukkit.plugin

import org.bspfsystems.yamlconfiguration.file.FileConfiguration
import org.bukkit.event.Listener
import java.util.logging.Logger

interface Plugin {
	val description: PluginDescriptionFile
	val name get() = description.name
	/**
	 * Plain named Logger, unlike Bukkit's prefixing PluginLogger.
	 */
	val logger: Logger get() = Logger.getLogger(name)
	val config: FileConfiguration
}

class PluginDescriptionFile(val name: String, val prefix: String? = null)

interface PluginManager {
	fun registerEvents(listener: Listener, plugin: Plugin)
}
