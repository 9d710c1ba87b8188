/*
 * Keeps two global, settable callbacks; both start null, which means no event filtering and no
 * registered permission check.
 */
package hooks

import analytics.events.AnalyticsEvent

/** Points where the notification and analytics paths can be observed or steered. */
object NotificationHooks {
    /** Events this filter rejects are not tracked; null tracks every event. */
    var trackFilter: ((AnalyticsEvent) -> Boolean)? = null

    /**
     * trackFilter is read on every call, so a filter set or cleared later applies from the next
     * event on.
     */
    fun shouldTrack(event: AnalyticsEvent): Boolean = trackFilter?.invoke(event) ?: true

    /** On API 33+ the notification permission check (and request) the host activity registers. */
    var currentCheck: (((Boolean) -> Unit) -> Unit)? = null
}
