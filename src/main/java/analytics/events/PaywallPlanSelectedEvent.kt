/*
 * Builds a "paywall_plan_selected" event for a chosen package and product at a placement; the
 * offering id is the fixed text "default".
 */
package analytics.events

data class PaywallPlanSelectedEvent(
    val placement: PaywallPlacement,
    val packageId: String,
    val productId: String,
) : AnalyticsEvent(
    "paywall_plan_selected",
) {
    override val properties: Map<String, Any> = mapOf(
        "placement"   to placement.value,
        "offering_id" to "default",
        "package_id"  to packageId,
        "product_id"  to productId,
    )

    override fun toString(): String =
        "PaywallPlanSelected(placement=$placement, packageId=$packageId, productId=$productId)"
}
