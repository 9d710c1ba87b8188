/*
 * Defines the paywall purchase event and the string map it reports.
 */
package analytics.events

/** A purchase attributed to the paywall placement it started from. */
data class PaywallPurchaseResult(
    val placement: PaywallPlacement,
    val packageId: String,
    val productId: String,
    val result: PurchaseResult2,
    val transactionId: String,
) : AnalyticsEvent("paywall_purchase_result") {
    /**
     * Overrides properties directly, so attributes stays empty. The placement yields two keys: for
     * example, MAP gives map and feature_gate.
     */
    override val properties: Map<String, Any> = mapOf(
        "placement" to placement.value,
        "paywall_type" to placement.paywallType,
        "package_id" to packageId,
        "product_id" to productId,
        "result" to result.value,
        "transaction_id" to transactionId,
    )
}
