/*
 * Builds tool items from the plugin config and makes them dig rectangular holes instead of single
 * blocks. Each left-click on a block records the clicked face for that player. When the player
 * then breaks a block holding an unmodified tool, that face is used up to place the hole, and the
 * hole size is parsed back from the lore line that loadTools appended. The tools map is shared
 * with PickaxeCommand, which gives the items out and rebuilds the map on reload.
 */
package com.valvolia.superpickaxe

import com.valvolia.superpickaxe.acf.BukkitCommandCompletionContext
import com.valvolia.superpickaxe.acf.BukkitCommandManager
import com.valvolia.superpickaxe.acf.CommandCompletions
import com.valvolia.superpickaxe.acf.MessageType

import co.aikar.locales.MessageKey
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.block.BlockBreakEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.event.player.PlayerQuitEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin

/**
 * Key raised when give gets an unknown id. Its {valid} placeholder receives the list of valid ids.
 */
val INVALID_TOOL_ID: MessageKey = MessageKey.of("superpickaxe.command.badId")

class SuperPickaxe : JavaPlugin(), Listener {
    // Maps each tool id, taken from a key under the "tools" config section, to its template item.
    val tools = HashMap<String, ItemStack>()

    lateinit var commandManager: BukkitCommandManager
    // Holds the face of each player's latest left-click on a block. The next tool break uses it
    // up, and it is cleared when the player quits.
    val clickedFaces = HashMap<Player, BlockFace>()


    override fun onEnable() {
        server.pluginManager.registerEvents(this, this)
        saveDefaultConfig()
        commandManager = BukkitCommandManager(this)
        commandManager.setFormat(MessageType.ERROR, 3, ChatColor.AQUA)
        commandManager.registerCommand(PickaxeCommand(this))
        // Completions read the live key set, so ids added by a reload are offered without
        // registering again.
        commandManager.commandCompletions.registerCompletion("toolIds", CommandCompletions.CommandCompletionHandler<BukkitCommandCompletionContext> { tools.keys })
        loadTools()
    }

    override fun onDisable() {
        clickedFaces.clear()
        tools.clear()
    }

    fun loadTools() {
        tools.clear()
        config.getConfigurationSection("tools").getKeys(false).forEach {
            val material = config.getString("tools.$it.material")
            // An unknown material name throws here, which ends the loop with only the earlier
            // tools loaded.
            val item = ItemStack(Material.valueOf(material))
            val meta = item.itemMeta
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("tools.$it.name")))
            val lore = config.getStringList("tools.$it.lore").map { ChatColor.translateAlternateColorCodes('&', it) }.toMutableList()
            // A missing size key reads as 0.
            val holeSize = "${config.getInt("tools.$it.xSize")}x${config.getInt("tools.$it.ySize")}x${config.getInt("tools.$it.zSize")}"

            // This must stay the last lore line, because onBlockBreak parses the hole size from
            // it.
            lore.add("${ChatColor.GRAY}Holes are $holeSize")
            meta.lore = lore
            item.itemMeta = meta
            tools[it] = item
        }
    }

    @EventHandler(ignoreCancelled = true)
    fun onBlockBreak(e: BlockBreakEvent) {
        val p = e.player
        val item = p.inventory.itemInMainHand
        // Only items equal to a loaded tool stack, wear aside, count, so a renamed or otherwise
        // changed pickaxe breaks single blocks.
        if(tools.containsValue(item.clone().apply { durability = 0 })) {
            // The hole dimensions are read back from the last lore line, e.g. "Holes are 3x3x1"
            val (xSize, ySize, zSize) = ChatColor.stripColor(item.itemMeta.lore.last()).replace("[^0-9x]".toRegex(), "").split("x").run {
                Triple(this[0].toInt(), this[1].toInt(), this[2].toInt())
            }

            // With no recorded face, only the single block breaks.
            val face = clickedFaces.remove(p) ?: return
            // The hole is centred on the block behind the broken one, looking from the clicked
            // face.
            val centerBlock = e.block.getRelative(face.oppositeFace)

            // Offsets follow world axes, not the player's facing. A size of 3 gives -1..1, and an
            // even size of 4 gives -1..2, with the extra row on the positive side. A size of 0
            // still gives one block.
            for (x in -(xSize - 1) / 2..xSize / 2) {
                for (y in -(ySize - 1) / 2..(ySize / 2)) {
                    for(z in -(zSize - 1) / 2 .. zSize / 2) {
                        val block = centerBlock.getRelative(x, y, z)
                        block.breakNaturally(item)
                    }
                }
            }
        }
    }


    @EventHandler
    fun onPlayerInteract(e: PlayerInteractEvent) {
        if(e.action == Action.LEFT_CLICK_BLOCK) {
            clickedFaces[e.player] = e.blockFace
        }
    }


    @EventHandler
    fun onPlayerQuit(e: PlayerQuitEvent) {
        clickedFaces.remove(e.player)
    }

}
