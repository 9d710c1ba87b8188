/*
 * Keeps app preferences in JourneySettings and mirrors several of them in mutable state flows,
 * each read once when the repository is built. Setters write the stored value first and then
 * update the matching flow, so an observer only sees values that are already stored. Reminder ids
 * are stored as a JSON-encoded string set, and the onboarding and news-alert flags are only
 * stored, with no flow.
 */
package app.settings

import kotlinx.coroutines.flow.MutableStateFlow as stateOf
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import preferences.JourneySettings
import repository.NewsPreferencesRepository
import repository.NotificationsRepository

class SettingsRepository(
    val settings: JourneySettings,
) : NotificationsRepository, NewsPreferencesRepository {
    /**
     * Must stay declared above reminderIds, whose initializer calls loadEnabledReminderIds and
     * therefore reads this field.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override val notificationsEnabled = stateOf(settings.getBoolean("notifications_enabled", false))
    override val newsUseMock = stateOf(settings.getBoolean("news_use_mock", false))
    /**
     * When nothing is stored, dark mode defaults to on and the language defaults to the literal
     * "system".
     */
    val darkModeEnabled = stateOf(settings.getBoolean("dark_mode_enabled", true))
    val language = stateOf(settings.getString("app_language", "system"))
    val reminderIds = stateOf(loadEnabledReminderIds())
    val widgetHintDismissed = stateOf(settings.getBoolean("widget_hint_dismissed", false))
    val viceUnlocked = stateOf(settings.getBoolean("vice_unlocked", false))

    fun loadEnabledReminderIds(): Set<String> {
        // A missing key or stored text that fails to decode gives an empty set instead of an
        // error.
        val stored = settings.getStringOrNull("enabled_reminder_ids") ?: return emptySet()
        return try {
            json.decodeFromString(SetSerializer(String.serializer()), stored)
        } catch (e: Exception) {
            emptySet()
        }
    }

    fun setEnabledReminderIds(ids: LinkedHashSet<String>) {
        val encoded = json.encodeToString(SetSerializer(String.serializer()), ids)
        settings.putString("enabled_reminder_ids", encoded)
        reminderIds.value = ids
    }

    /** Stores that the widget hint was dismissed, then updates the state. */
    fun markWidgetHintDismissed() {
        settings.putBoolean("widget_hint_dismissed", true)
        widgetHintDismissed.value = true
    }

    override suspend fun setEnabled(enabled: Boolean) {
        settings.putBoolean("notifications_enabled", enabled)
        notificationsEnabled.value = enabled
    }

    override suspend fun setOnboardingComplete() = settings.putBoolean("onboarding_completed", true)

    override suspend fun isOnboardingComplete(): Boolean = settings.getBoolean("onboarding_completed", false)

    /**
     * Syncing only stores news alerts as enabled; it does not read the current value first.
     */
    override suspend fun syncNewsPreferences() = setNewsAlertsEnabled(true)

    override suspend fun setNewsAlertsEnabled(enabled: Boolean) = settings.putBoolean("news_alerts_enabled", enabled)

    companion object
}
