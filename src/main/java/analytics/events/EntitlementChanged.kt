/*
 * Reports a change in pro entitlement as entitlement_changed, sending the new isPro flag and the
 * change source's value under the key source.
 */
package analytics.events

/** Pro entitlement state changed. */
data class EntitlementChanged(
    val isPro: Boolean,
    val changeSource: ChangeSource,
) : AnalyticsEvent("entitlement_changed") {

    override val properties: Map<String, Any?> =
        mapOf(
            "is_pro" to isPro,
            "source" to changeSource.value,
        )
}
