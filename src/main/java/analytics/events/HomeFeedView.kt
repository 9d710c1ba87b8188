/*
 * Home feed view event reported as feed_view, with fixed placement and variant values and
 * caller-supplied platform, intent and item count.
 */
package analytics.events

/** Home feed viewed. */
data class HomeFeedView(
    val platform: String,
    val primaryIntent: String?,
    val itemCount: Int,
) : AnalyticsEvent("feed_view") {

    /**
     * A null primaryIntent is reported as not_answered, so the primary_intent key never holds
     * null.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "placement" to "home_briefing",
            "platform" to platform,
            "primary_intent" to (primaryIntent ?: "not_answered"),
            "item_count" to itemCount,
            "variant" to "editorial_04",
        )
}
