/*
 * Records whether an ad slot was eligible and why, reported as ad_opportunity with its fields
 * mapped to snake_case keys.
 */
package analytics.events

/** Ad opportunity evaluated. */
data class AdOpportunity(
    val format: AdFormat,
    val placement: AdPlacement,
    val eligible: Boolean,
    val reason: String,
    val sessionNumber: Int,
) : AnalyticsEvent("ad_opportunity") {

    /**
     * reason is passed through as the given string, while format and placement send their value
     * strings.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "format" to format.value,
            "placement" to placement.value,
            "eligible" to eligible,
            "reason" to reason,
            "session_number" to sessionNumber,
        )
}
