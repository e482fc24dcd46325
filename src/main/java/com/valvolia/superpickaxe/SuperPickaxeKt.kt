@file:JvmName("SuperPickaxeKt")

package com.valvolia.superpickaxe

import co.aikar.locales.MessageKey

/**
 * Error key raised by the give command; its text takes a {valid} placeholder for the known ids.
 */
val INVALID_TOOL_ID: MessageKey = MessageKey.of("superpickaxe.command.badId")
