/*
 * Lists the app's languages, each with its stored code and a display name written in that
 * language.
 */
package app.newsfeed

/** The languages the app offers; SYSTEM follows the device. The code is what `app_language` stores. */
enum class AppLanguage(val code: String, val displayName: String) {
    SYSTEM("system", "System"),
    ENGLISH("en", "English"),
    HINDI("hi", "हिन्दी"),
    PORTUGUESE_BRAZIL("pt-BR", "Português (Brasil)"),
}
