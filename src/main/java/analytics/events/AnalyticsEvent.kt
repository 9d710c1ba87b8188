/*
 * Defines the base analytics event and the app-open event built on it.
 */
package analytics.events

/**
 * Base of every analytics event. Events fill either [properties] or [attributes]; an event that
 * only gives attributes sends them as its properties, so the sink reads one map for every event.
 */
abstract class AnalyticsEvent(val name: String) {
    open val attributes: Map<String, Any> = emptyMap()
    /**
     * This is a getter rather than a stored copy, so it returns whatever attributes map the
     * subclass overrides.
     */
    open val properties: Map<String, Any?> get() = attributes
}

/** Sent once each time the analytics tracker is created. */
object OpenEvent : AnalyticsEvent("app_open")
