// Bukkit stand-in; keeps no help.
package org.bukkit.help

interface HelpMap {
	/**
	 * Registers nothing, unlike Bukkit.
	 */
	fun registerHelpTopicFactory(commandClass: Class<*>, factory: HelpTopicFactory) {}
}

interface HelpTopicFactory
open class HelpTopic
open class GenericCommandHelpTopic : HelpTopic()
