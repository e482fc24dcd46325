// Bukkit stand-in.
package org.bukkit.plugin.java

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration
import org.bukkit.plugin.*
import java.io.File

abstract class JavaPlugin : Plugin {
	override lateinit var description: PluginDescriptionFile
	/**
	 * Has no jar defaults, unlike Bukkit's getConfig.
	 */
	override val config by lazy { YamlConfiguration.loadConfiguration(file) }
	val server get() = org.bukkit.getServer()
	private val file get() = File("plugins/$name/config.yml")

	open fun onEnable() {}
	open fun onDisable() {}

	fun saveDefaultConfig() {
		file.parentFile.mkdirs()
		if (!file.exists()) file.writeBytes(javaClass.getResource("/config.yml").readBytes())
	}

	fun reloadConfig() = config.load(file)
}
