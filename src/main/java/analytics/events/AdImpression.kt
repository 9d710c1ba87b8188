/*
 * Ad impression event reported under the name ad_impression, with its fields flattened into a
 * snake_case property map.
 */
package analytics.events

/** Ad shown to user. */
data class AdImpression(
    val format: AdFormat,
    val placement: AdPlacement,
    val adSource: String,
    val sessionNumber: Int,
) : AnalyticsEvent("ad_impression") {

    /**
     * Built once at construction; format and placement contribute their value strings rather than
     * the enums themselves.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "format" to format.value,
            "placement" to placement.value,
            "ad_source" to adSource,
            "session_number" to sessionNumber,
        )
}
