package analytics.events

/** Sink that discards all events and properties. */
class NoOpAnalyticsSink : AnalyticsSink {
    /**
     * All three calls return at once and nothing is kept, so flush has no effect.
     */
    override fun track(event: AnalyticsEvent) = Unit
    override fun setProperties(properties: Map<String, Any?>) = Unit
    override fun flush() = Unit
}
