/*
 * Builds an "ad_click" event whose properties map carries the format and placement values and the
 * session number unchanged.
 */
package analytics.events

data class AdClickEvent(
    val format: AdFormat,
    val placement: AdPlacement,
    val sessionNumber: Int,
) : AnalyticsEvent(
    "ad_click",
) {
    override val properties: Map<String, Any> = mapOf(
        "format"         to format.value,
        "placement"      to placement.value,
        "session_number" to sessionNumber,
    )

    override fun toString(): String =
        "AdClick(format=$format, placement=$placement, sessionNumber=$sessionNumber)"
}
