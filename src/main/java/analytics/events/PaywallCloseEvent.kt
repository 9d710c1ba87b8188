/*
 * Builds a "paywall_close" event: the placement's value and paywall type, plus the close reason's
 * value under the "source" key.
 */
package analytics.events

data class PaywallCloseEvent(val placement: PaywallPlacement, val closeSource: CloseReason) : AnalyticsEvent(
    "paywall_close",
) {
    override val properties: Map<String, Any> = mapOf(
        "placement"     to placement.value,
        "paywall_type"  to placement.paywallType,
        "source"        to closeSource.value,
    )

    override fun toString(): String = "PaywallClose(placement=$placement, closeSource=$closeSource)"
}
