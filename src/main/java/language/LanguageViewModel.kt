/*
 * Switches the app language by storing the chosen code and publishing it to the settings
 * repository's live value.
 */
package language

import androidx.lifecycle.ViewModel
import app.settings.SettingsRepository

/** The app language switch: reads and stores the chosen code under `app_language`. */
class LanguageViewModel(val settings: SettingsRepository) : ViewModel() {
    suspend fun setLanguage(code: String) {
        // The code is persisted first and only then published, so anything reacting to the new
        // value finds it already stored.
        settings.settings.putString("app_language", code)
        settings.language.value = code
    }
}
