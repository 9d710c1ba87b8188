package analytics.events

import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.ResearchSource

/**
 * Emitted when a user selects an install intent.
 *
 * @property intent The intent that was selected.
 * @property selectionOrder The order in which this intent was selected.
 * @property source The research source reported with this event.
 * @property version The version string reported with this event.
 */
data class InstallIntentSelected(
    val intent: InstallIntent,
    val selectionOrder: Int,
    val source: ResearchSource,
    val version: String
) : AnalyticsEvent("install_intent_selected") {
    /**
     * Built once at construction; intent and source are sent as their id and value rather than as
     * the objects.
     */
    override val attributes: Map<String, Any> = mapOf(
        "intent_id" to intent.id,
        "selection_order" to selectionOrder,
        "version" to version,
        "source" to source.value
    )
}
