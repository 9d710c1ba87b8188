/*
 * Defines the event sent when news alert preferences are saved, reporting only the privacy toggle
 * under the key privacy_active.
 */
package analytics.events

/**
 * Emitted when the news alert preferences are saved from Settings.
 *
 * @property privacyActive Whether the topics were hidden behind the privacy toggle.
 */
data class NewsPreferencesSaved(
    val privacyActive: Boolean
) : AnalyticsEvent("news_preferences_saved") {
    override val attributes: Map<String, Any> = mapOf("privacy_active" to privacyActive)
}
