// Bukkit stand-in.
package org.bukkit.command

interface CommandSender {
	val name: String
	fun sendMessage(message: String) = println("[$name] $message")
	fun hasPermission(name: String): Boolean
}

abstract class Command(name: String) {
	var permission: String? = null
	abstract fun execute(sender: CommandSender, commandLabel: String, args: Array<String>): Boolean
}

interface PluginIdentifiableCommand

interface CommandMap {
	val knownCommands: MutableMap<String, Command>
	fun getCommand(name: String) = knownCommands[name]
	/**
	 * Ignores fallbackPrefix and overwrites the label, unlike Bukkit's register.
	 */
	fun register(label: String, fallbackPrefix: String, command: Command) = knownCommands.put(label, command) == null
}

class SimpleCommandMap : CommandMap {
	override val knownCommands = HashMap<String, Command>()
}
