// Stand-in for Bukkit's help, which keeps nothing.
package org.bukkit.help

interface HelpMap {
	fun registerHelpTopicFactory(commandClass: Class<*>, factory: HelpTopicFactory) {}
}

interface HelpTopicFactory
open class HelpTopic
open class GenericCommandHelpTopic : HelpTopic()
