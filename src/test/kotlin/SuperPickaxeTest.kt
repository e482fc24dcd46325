/*
 * Feeds text lines to StandInServer and checks how many blocks the plugin has turned to air.
 */
package com.valvolia.superpickaxe

import org.bukkit.*
import org.bukkit.block.*
import org.bukkit.event.block.*
import org.bukkit.inventory.*
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class SuperPickaxeTest {
    /**
     * JUnit builds one per test, so air starts empty and no old plugins folder remains.
     */
    private val server = File("plugins").deleteRecursively().let { StandInServer(File("target/classes"), listOf("op", "ann")) }
    private val pl = server.plugin as SuperPickaxe

    private fun play(vararg lines: String) = lines.forEach(server::act).let { air.size }

    @Test
    fun enablingLoadsTheTools() = assertEquals(ItemStack(Material.DIAMOND_PICKAXE, ItemMeta("§bBig", listOf("§7Super", "§7Holes are 3x3x3"))), pl.tools["big"])

    @Test
    fun givenToolsDigTheirHoles() {
        assertEquals(54, play("op /sp give big", "op dig 0 0 0 UP", "op dig 0 9 0 UP"))
        // air keeps growing across plays, so 56 is the 54 above plus the 2 from ann's dig.
        assertEquals(56, play("ann /sp give small", "ann dig 9 0 0 UP"))
    }

    @Test
    fun noHoleWithoutToolOrClickOrAfterQuitOrWhenCancelled() {
        // bob holds nothing, so only his broken block joins air.
        assertEquals(1, play("bob dig 0 0 0 UP", "bob quit", "op /sp give big"))
        assertEquals(0, pl.clickedFaces.size)
        val e = BlockBreakEvent(Block(9, 9, 9), server.players["op"]!!)
        server.callEvent(e)
        // Set by hand because no click was sent; the cancelled call must still leave air at 1.
        pl.clickedFaces[e.player] = BlockFace.UP
        e.isCancelled = true
        server.callEvent(e)
        assertEquals(1, air.size)
    }
}
