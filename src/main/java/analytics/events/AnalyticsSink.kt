/*
 * Declares the analytics sink. setProperties drops null values and forwards the rest to identify,
 * which does nothing unless an implementation overrides it.
 */
package analytics.events

/** Where analytics events and user properties go. */
interface AnalyticsSink {
    fun track(event: AnalyticsEvent)

    fun identify(properties: Map<String, Any>) = Unit

    /** Null values are left out, the rest are sent as user properties. */
    fun setProperties(properties: Map<String, Any?>) {
        identify(properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }

    fun flush()
}
