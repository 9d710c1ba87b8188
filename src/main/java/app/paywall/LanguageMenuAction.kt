/*
 * Defines the click action of a language menu item, capturing a coroutine scope, the settings, the
 * language and the menu state.
 */
package app.paywall

import app.dispatch.l1_2
import app.newsfeed.AppLanguage
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import language.LanguageViewModel

/**
 * A language menu item's click, as DateLocalizer.LanguageSwitch does it: closes the menu
 * ([expanded] set false) and stores [language]'s code as `app_language`.
 */
internal class LanguageMenuAction(
    private val scope: CoroutineScope,
    private val settings: SettingsRepository,
    private val language: AppLanguage,
    private val expanded: l1_2,
) : () -> Unit {
    override fun invoke() {
        // The menu closes synchronously before the save is launched, so closing never waits on
        // storage.
        expanded.value = false
        scope.launch { LanguageViewModel(settings).setLanguage(language.code) }
    }
}
