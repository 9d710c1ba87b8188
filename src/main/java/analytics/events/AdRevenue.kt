/*
 * Ad revenue event reported as ad_revenue, carrying the amount as a Long in micros alongside
 * currency and precision.
 */
package analytics.events

/** Ad revenue attributed to an impression. */
data class AdRevenue(
    val format: AdFormat,
    val placement: AdPlacement,
    val valueMicros: Long,
    val currency: String,
    val precision: AdPrecision,
    val adSource: String,
    val sessionNumber: Int,
) : AnalyticsEvent("ad_revenue") {

    /**
     * value_micros is sent unconverted, so 1,500,000 micros stays 1500000 rather than 1.5;
     * precision contributes its value string.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "format" to format.value,
            "placement" to placement.value,
            "value_micros" to valueMicros,
            "currency" to currency,
            "precision" to precision.value,
            "ad_source" to adSource,
            "session_number" to sessionNumber,
        )
}
