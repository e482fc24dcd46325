/*
 * Exposes the plugin's tools as chat commands under /superpickaxe or /sp, for giving a configured
 * tool, reloading the config and tools, and listing tool ids. Each handler reads the tools map
 * held by the SuperPickaxe instance passed in, so a reload changes what give and list see. The
 * command framework checks the permission and supplies tab completions from the annotations.
 */
package com.valvolia.superpickaxe

import com.valvolia.superpickaxe.acf.BaseCommand
import com.valvolia.superpickaxe.acf.InvalidCommandArgument
import com.valvolia.superpickaxe.acf.annotation.CommandAlias
import com.valvolia.superpickaxe.acf.annotation.CommandCompletion
import com.valvolia.superpickaxe.acf.annotation.CommandPermission
import com.valvolia.superpickaxe.acf.annotation.Optional
import com.valvolia.superpickaxe.acf.annotation.Subcommand
import com.valvolia.superpickaxe.acf.contexts.OnlinePlayer

import org.bukkit.ChatColor
import org.bukkit.entity.Player

@CommandAlias("superpickaxe|sp")
class PickaxeCommand(val pl: SuperPickaxe) : BaseCommand() {

    @Subcommand("give")
    @CommandPermission("superpickaxe.give")
    @CommandCompletion("@toolIds @players")
    fun givePickaxe(p: Player, id: String, @Optional giveTo: OnlinePlayer?) {
        // Without a target, the sender receives the tool.
        val player = giveTo ?: OnlinePlayer(p)
        // The id list is built only for the error message. The <c3> tags are shown in aqua through
        // the error format set in onEnable.
        val validIds = pl.tools.keys.joinToString(
            ChatColor.RESET.toString() + ", ",
            transform = { s -> "<c3>$s</c3>" })
        player.player.inventory.addItem(pl.tools[id] ?: throw InvalidCommandArgument(INVALID_TOOL_ID, "{valid}", validIds))
    }

    @Subcommand("reload")
    @CommandPermission("superpickaxe.reload")
    fun reloadPlugin(p: Player) {
        // The config has to be reloaded first, because loadTools reads the tool definitions from
        // it.
        pl.reloadConfig()
        pl.loadTools()
        p.sendMessage(ChatColor.GREEN.toString() + "SuperPickaxe has been reloaded!")
    }

    @Subcommand("list")
    @CommandPermission("superpickaxe.list")
    fun listTools(p: Player) {
        val validIds = pl.tools.keys.joinToString(
            ChatColor.RESET.toString() + ", ",
            transform = { s -> ChatColor.AQUA.toString() + s })
        p.sendMessage(ChatColor.GREEN.toString() + "Here are all valid tool ids: " + ChatColor.RESET + validIds)
    }
}
