// Stand-in for Bukkit's scoreboards.
package org.bukkit.scoreboard

interface ScoreboardManager
