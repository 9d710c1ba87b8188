/*
 * Maps a language code to the `AppLanguage` entry with that exact code, or `SYSTEM` when none
 * matches.
 */
package app.newsfeed

object LocaleLookup {
    fun fromCode(code: String): AppLanguage =
        AppLanguage.entries.firstOrNull { it.code == code } ?: AppLanguage.SYSTEM
}
