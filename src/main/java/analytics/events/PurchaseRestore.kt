/*
 * Purchase restore outcome event reported as purchase_restore, including the resulting pro state.
 */
package analytics.events

/** Purchase restore attempt completed. */
data class PurchaseRestore(
    val result: RestoreOutcome,
    val isPro: Boolean,
    val fromSettings: Boolean,
) : AnalyticsEvent("purchase_restore") {

    /**
     * source collapses fromSettings into two labels: true gives settings, false gives paywall.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "result" to result.value,
            "is_pro" to isPro,
            "source" to if (fromSettings) "settings" else "paywall",
        )
}
