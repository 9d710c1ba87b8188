/*
 * Expectation mismatch screen view event whose source is fixed to onboarding_install_intent, so
 * only version varies between instances.
 */
package analytics.events

/** Expectation mismatch screen viewed. */
data class ExpectationMismatchView(
    val version: String,
) : AnalyticsEvent("expectation_mismatch_view") {

    override val properties: Map<String, Any?> =
        mapOf(
            "source" to "onboarding_install_intent",
            "version" to version,
        )
}
