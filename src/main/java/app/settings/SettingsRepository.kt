package app.settings

import jsonsetup.buildJson
import preferences.JourneySettings
import serializers.CollectionSerializer
import serializers.StringElementSerializer
import stateflow.stateOf

class SettingsRepository(
    private val settings: JourneySettings,
) {
    /**
     * Block 0 only turns on ignoreUnknownKeys.
     */
    private val json = buildJson(SettingsConfigBlock(0))

    val notificationsEnabled = stateOf(settings.getBoolean("notifications_enabled", false))
    val darkModeEnabled = stateOf(settings.getBoolean("dark_mode_enabled", true))
    val language = stateOf(settings.getString("app_language", "system"))
    /**
     * Must stay below json, because initializers run in order and loadEnabledReminderIds reads
     * json.
     */
    val reminderIds = stateOf(loadEnabledReminderIds())
    val widgetHintDismissed = stateOf(settings.getBoolean("widget_hint_dismissed", false))

    /**
     * A missing key and a failed decode both give an empty set.
     */
    fun loadEnabledReminderIds(): Set<String> {
        val stored = settings.getStringOrNull("enabled_reminder_ids") ?: return emptySet()
        return try {
            json.decode(stored, CollectionSerializer(StringElementSerializer.instance, 2))
        } catch (e: Exception) {
            emptySet()
        }
    }

    fun setEnabledReminderIds(ids: LinkedHashSet<String>) {
        // Writes to settings first, then updates the state with the same set.
        val encoded = json.encode(ids, CollectionSerializer(StringElementSerializer.instance, 2))
        settings.putString("enabled_reminder_ids", encoded)
        reminderIds.value = ids
    }

    companion object
}
