package analytics.events

import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep

/**
 * Sent when an onboarding step is shown.
 *
 * Properties:
 *   step    — onboarding step value
 *   version — onboarding version
 *   variant — always "default"
 *   source  — where the onboarding was opened from
 */
data class OnboardingViewEvent(val step: ResearchStep, val source: ResearchSource, val version: String) : AnalyticsEvent(
    "onboarding_view",
) {
    /**
     * Step and source go out as their value fields; variant is a fixed string.
     */
    override val properties: Map<String, Any> = mapOf(
        "step"    to step.value,
        "version" to version,
        "variant" to "default",
        "source"  to source.value,
    )

    /**
     * Unlike the properties, toString prints the step and source objects themselves.
     */
    override fun toString(): String = "OnboardingView(step=$step, source=$source, version=$version)"
}
