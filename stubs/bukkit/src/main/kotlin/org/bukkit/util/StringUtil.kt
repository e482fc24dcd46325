// Stand-in for Bukkit's string helpers.
@file:JvmName("StringUtil")

package org.bukkit.util

fun startsWithIgnoreCase(string: String, prefix: String) = string.startsWith(prefix, true)
