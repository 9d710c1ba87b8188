/*
 * Defines the reminder-step analytics event, which reports the user's choice as one boolean
 * attribute under the key reminders_enabled.
 */
package analytics

import analytics.events.AnalyticsEvent

/** Sent when the reminder step ends: whether the user chose to enable reminders. */
data class ReminderPermissionEvent(val reminders_enabled: Boolean) : AnalyticsEvent("reminder_permission") {
    override val attributes: Map<String, Any> = mapOf("reminders_enabled" to reminders_enabled)
}
