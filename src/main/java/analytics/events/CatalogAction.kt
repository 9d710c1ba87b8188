/*
 * Catalog entity action event reported under the name companion_action, restricted to a fixed set
 * of action strings.
 */
package analytics.events

/** Catalog entity action. */
data class CatalogAction(
    val action: String,
    val entityId: String,
    val selected: Boolean,
) : AnalyticsEvent("companion_action") {
    /**
     * Construction throws IllegalArgumentException for any action outside the five listed, so no
     * instance exists with an unknown action.
     */
    init {
        require(
            action in
                setOf(
                    "entity_open",
                    "entity_save",
                    "entity_follow",
                    "map_region_open",
                    "onboarding_preview",
                ),
        )
    }

    /**
     * variant is always the constant editorial_04, whatever the constructor arguments.
     */
    override val properties: Map<String, Any?> =
        mapOf(
            "action" to action,
            "entity_id" to entityId,
            "selected" to selected,
            "variant" to "editorial_04",
        )
}
