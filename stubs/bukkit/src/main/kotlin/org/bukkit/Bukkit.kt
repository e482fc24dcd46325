// Bukkit stand-in and a Minecraft server (README.md).
@file:JvmName("Bukkit")

package org.bukkit

import org.bukkit.block.*
import org.bukkit.command.SimpleCommandMap
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.block.*
import org.bukkit.event.player.*
import org.bukkit.help.HelpMap
import org.bukkit.plugin.*
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration
import java.io.File

private lateinit var server: StandInServer

fun getServer(): Server = server
/**
 * A fixed string, unlike Bukkit, which gives the running server's version.
 */
fun getVersion() = "stand-in"
fun getPluginManager(): PluginManager = server
fun getScheduler(): BukkitScheduler = server
fun getHelpMap(): HelpMap = server
fun getScoreboardManager(): org.bukkit.scoreboard.ScoreboardManager? = null
/**
 * Always null, unlike Bukkit, which returns the server's item factory.
 */
fun getItemFactory(): org.bukkit.inventory.ItemFactory? = null

interface Server {
	val pluginManager: PluginManager
	fun matchPlayer(name: String): List<Player>
}

interface OfflinePlayer
class Location
class World
enum class DyeColor
enum class Material { AIR, IRON_PICKAXE, DIAMOND_PICKAXE }

class StandInServer(jar: File, private val ops: List<String>) : Server, PluginManager, BukkitScheduler, HelpMap {
	override val pluginManager get() = this
	val commandMap = SimpleCommandMap()
	val players = LinkedHashMap<String, Player>()
	private val listeners = ArrayList<Listener>()
	private val loader = java.net.URLClassLoader(arrayOf(jar.toURI().toURL()))
	private val yml = YamlConfiguration.loadConfiguration(loader.getResourceAsStream("plugin.yml").reader())
	val plugin = loader.loadClass(yml.getString("main")).getConstructor().newInstance() as JavaPlugin

	init {
		server = this
		air.clear()
		plugin.description = PluginDescriptionFile(yml.getString("name"))
		plugin.onEnable()
	}

	/**
	 * Exact names only, unlike Bukkit, which also matches partial names.
	 */
	override fun matchPlayer(name: String) = listOfNotNull(players[name])

	/**
	 * Ignores the plugin, unlike Bukkit, which files the handlers under it.
	 */
	override fun registerEvents(listener: Listener, plugin: Plugin) {
		listeners += listener
	}

	fun callEvent(event: Any) = listeners.forEach { listener ->
		listener.javaClass.methods.filter { it.getAnnotation(EventHandler::class.java)?.run { !ignoreCancelled || event !is BlockBreakEvent || !event.isCancelled } == true && it.parameterTypes[0].isInstance(event) }
			.forEach { it.isAccessible = true; it.invoke(listener, event) }
	}

	fun act(line: String) {
		val words = line.split(" ")
		val p = players.getOrPut(words[0]) { StandInPlayer(words[0], words[0] in ops) }
		when (words[1]) {
			"quit" -> callEvent(PlayerQuitEvent(players.remove(words[0])!!))
			"dig" -> {
				val before = air.size
				val block = Block(words[2].toInt(), words[3].toInt(), words[4].toInt())
				callEvent(PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, BlockFace.valueOf(words[5])))
				callEvent(BlockBreakEvent(block, p))
				block.breakNaturally(p.inventory.itemInMainHand.apply { durability++ })
				println("${air.size - before} blocks turned to air")
			}
			else -> words[1].drop(1).let { commandMap.knownCommands[it]?.execute(p, it, words.drop(2).toTypedArray()) }
		}
	}
}

fun main(args: Array<String>) {
	val server = StandInServer(File(args[0]), args.drop(1))
	generateSequence(::readlnOrNull).forEach(server::act)
	server.plugin.onDisable()
}
