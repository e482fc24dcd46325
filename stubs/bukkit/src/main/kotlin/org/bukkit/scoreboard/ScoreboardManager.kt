// Bukkit stand-in.
package org.bukkit.scoreboard

interface ScoreboardManager
