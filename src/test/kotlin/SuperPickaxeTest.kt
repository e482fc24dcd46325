package com.valvolia.superpickaxe

import org.bukkit.*
import org.bukkit.block.*
import org.bukkit.event.block.*
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.*
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.*

class SuperPickaxeTest {
    private val server = File("plugins").deleteRecursively().let { StandInServer(File("target/classes"), listOf("op")) }

    private fun play(vararg lines: String): String {
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out))
        lines.forEach(server::act)
        return "$out".replace(" blocks turned to air", "")
    }

    @Test
    fun enablingLoadsTheTools() = assertEquals(listOf(
        ItemStack(Material.IRON_PICKAXE, ItemMeta("§aSmall", listOf("§7Super pickaxe", "§7Holes are 1x2x1"))),
        ItemStack(Material.DIAMOND_PICKAXE, ItemMeta("§bBig", listOf("§7Super pickaxe", "§7Holes are 3x3x3")))),
        (server.plugin as SuperPickaxe).tools.values.toList())

    @Test
    fun givenToolsDigTheirHoles() = assertEquals("1\n27\n2\n",
        play("bob dig 0 0 0 UP", "op /sp give big", "op /sp give small bob", "op dig 9 0 0 UP", "bob dig 0 9 0 UP"))

    @Test
    fun unknownIdListAndCompletions() = assertEquals("[op] §cUnknown tool id. Valid ids: §bsmall§c§r, §bbig§c\n" +
        "[op] §eUsage: §a/superpickaxe give§e §f<id> [giveTo]§e\n1\n[op] §aHere are all valid tool ids: §r§bsmall§r, §bbig\n[small, big]\n[op]\n",
        play("op /sp give nope", "op dig 0 0 0 UP", "op /sp list", "op tab /sp give ", "op tab /sp give big "))

    @Test
    fun reloadReadsTheEditedConfigAndNeedsPermission() {
        File("plugins/SuperPickaxe/config.yml").apply { writeText(readText().replace("ySize: 2", "ySize: 4")) }
        val refused = "[bob] §cI'm sorry, but you do not have permission to perform this command.\n"
        assertEquals("$refused${refused}1\n[op] §aSuperPickaxe has been reloaded!\n4\n",
            play("bob /sp reload", "bob /sp give small", "bob dig 0 0 0 UP", "op /sp reload", "op /sp give small", "op dig 9 0 0 UP"))
    }

    @Test
    fun noHoleWithoutClickOrAfterQuit() {
        play("op /sp give big")
        val op = server.players["op"]!!
        server.callEvent(BlockBreakEvent(Block(0, 0, 0), op))
        server.callEvent(PlayerInteractEvent(op, Action.LEFT_CLICK_BLOCK, BlockFace.UP))
        play("op quit")
        server.callEvent(BlockBreakEvent(Block(0, 0, 0), op))
        assertEquals(0, air.size)
    }
}
