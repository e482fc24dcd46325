// Replaces ACF's LanguageTable, whose addMessage throws on every new key.
package co.aikar.locales

import java.util.*

class LanguageTable(private val locale: Locale) {
	private val messages = HashMap<MessageKey, String>()

	fun addMessage(key: MessageKey, message: String): String? = messages.put(key, message)

	fun getMessage(key: MessageKey): String? = messages[key]

	fun addMessageBundle(loader: ClassLoader, bundleName: String) = try {
		val bundle = ResourceBundle.getBundle(bundleName, locale, loader, UTF8Control())
		bundle.keySet().onEach { addMessage(MessageKey.of(it), bundle.getString(it)) }.isNotEmpty()
	} catch (e: MissingResourceException) { false }
}
