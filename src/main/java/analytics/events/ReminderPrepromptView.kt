/*
 * Reminder pre-prompt view event whose single source property defaults to onboarding when no
 * source is given.
 */
package analytics.events

/** Reminder pre-prompt screen viewed. */
data class ReminderPrepromptView(
    val source: String = "onboarding",
) : AnalyticsEvent("reminder_preprompt_view") {
    override val properties: Map<String, Any?> =
        mapOf("source" to source)
}
