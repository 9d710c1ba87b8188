package analytics.events

import com.selvoto.mobile.domain.model.ResearchSource

/**
 * Emitted when onboarding is complete.
 *
 * @property source The research source reported with this event.
 * @property version The version string reported with this event.
 */
data class OnboardingComplete(
    val source: ResearchSource,
    val version: String
) : AnalyticsEvent("onboarding_complete") {
    /**
     * variant is always default; only version and source differ between instances.
     */
    override val attributes: Map<String, Any> = mapOf(
        "version" to version,
        "variant" to "default",
        "source" to source.value
    )
}
