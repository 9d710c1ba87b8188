package analytics.events

import com.selvoto.mobile.domain.model.ResearchSource

/**
 * Emitted when the install intent selection is submitted.
 *
 * @property selectionCount Number of intents the user selected.
 * @property otherSelected Whether the other option was selected.
 * @property expectationMismatch Whether an expectation mismatch was reported.
 * @property source The research source reported with this event.
 * @property version The version string reported with this event.
 */
data class InstallIntentSubmitted(
    val selectionCount: Int,
    val otherSelected: Boolean,
    val expectationMismatch: Boolean,
    val source: ResearchSource,
    val version: String
) : AnalyticsEvent("install_intent_submitted") {
    /**
     * has_custom_text is always false here, and only the count is sent, not the selected intent
     * ids.
     */
    override val attributes: Map<String, Any> = mapOf(
        "selection_count" to selectionCount,
        "other_selected" to otherSelected,
        "has_custom_text" to false,
        "expectation_mismatch" to expectationMismatch,
        "version" to version,
        "source" to source.value
    )
}
