/*
 * Builds a "paywall_view" event with fixed offering "default" and is_pro false; source is
 * "onboarding_route" when fromOnboardingRoute is true, else "user_action".
 */
package analytics.events

data class PaywallViewEvent(val placement: PaywallPlacement, val fromOnboardingRoute: Boolean) : AnalyticsEvent(
    "paywall_view",
) {
    override val properties: Map<String, Any> = mapOf(
        "placement"     to placement.value,
        "paywall_type"  to placement.paywallType,
        "offering_id"   to "default",
        "is_pro"        to false,
        "source"        to if (fromOnboardingRoute) "onboarding_route" else "user_action",
    )

    override fun toString(): String =
        "PaywallView(placement=$placement, fromOnboardingRoute=$fromOnboardingRoute)"
}
