/*
 * Purchase start event reported as purchase_start, identifying the paywall placement, package and
 * product chosen.
 */
package analytics.events

/** Purchase initiated. */
data class PurchaseStart(
    val placement: PaywallPlacement,
    val packageId: String,
    val productId: String,
) : AnalyticsEvent("purchase_start") {

    /**
     * offering_id is always the constant default.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "placement" to placement.value,
            "offering_id" to "default",
            "package_id" to packageId,
            "product_id" to productId,
        )
}
