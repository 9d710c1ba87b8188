/*
 * Builds a "play_plan_selected" event from the platform, timing and source ids and the version. A
 * null timing is sent as "not_answered", so the properties map never holds null.
 */
package analytics.events

import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchSource

data class PlayPlanSelectedEvent(val platform: PlayPlatform, val timing: PlayTiming?, val source: ResearchSource, val version: String) : AnalyticsEvent(
    "play_plan_selected",
) {
    override val properties: Map<String, Any> = mapOf(
        "platform"  to platform.id,
        "timing"    to (timing?.id ?: "not_answered"),
        "version"   to version,
        "source"    to source.value,
    )

    override fun toString(): String =
        "PlayPlanSelected(platform=$platform, timing=$timing, source=$source, version=$version)"
}
