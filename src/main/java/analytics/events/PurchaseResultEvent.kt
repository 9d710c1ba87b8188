/*
 * Purchase result event reported as purchase_result; result defaults to SUCCESS and isPro to true
 * when not given.
 */
package analytics.events

/** Purchase succeeded. */
data class PurchaseResultEvent(
    val placement: PaywallPlacement,
    val packageId: String,
    val productId: String,
    val result: PurchaseResult2 = PurchaseResult2.SUCCESS,
    val isPro: Boolean = true,
    val transactionKey: String?,
) : AnalyticsEvent("purchase_result") {

    /**
     * paywall_type comes from the placement itself, and transactionKey is kept on the object but
     * not added to the map.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "placement" to placement.value,
            "paywall_type" to placement.paywallType,
            "package_id" to packageId,
            "product_id" to productId,
            "result" to result.value,
            "is_pro" to isPro,
        )
}
