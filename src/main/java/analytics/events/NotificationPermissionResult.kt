package analytics.events

/**
 * Emitted when the user responds to the notification permission prompt.
 *
 * @property result The result of the permission request.
 */
data class NotificationPermissionResult(
    val result: PermissionResult
) : AnalyticsEvent("notification_permission_result") {
    /**
     * Only result.value is reported; no other attribute is attached.
     */
    override val attributes: Map<String, Any> = mapOf("result" to result.value)
}
