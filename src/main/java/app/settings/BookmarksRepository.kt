/*
 * Restores the set of bookmarked news ids from settings into a mutable state flow once, when the
 * repository is built.
 */
package app.settings

import kotlinx.coroutines.flow.MutableStateFlow as stateOf
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import preferences.JourneySettings

class BookmarksRepository(
    val settings: JourneySettings,
) {
    /**
     * Must stay declared above bookmarkedIds, whose initializer uses it; Kotlin runs property
     * initializers in declaration order.
     */
    val json: Json = Json.Default

    /**
     * A missing key and stored text that fails to decode both start the flow with an empty set
     * instead of throwing.
     */
    val bookmarkedIds = stateOf(
        settings.getStringOrNull("bookmarked_news_ids")
            ?.let { stored ->
                try {
                    json.decodeFromString(SetSerializer(String.serializer()), stored)
                } catch (e: Exception) {
                    emptySet()
                }
            }
            .orEmpty()
    )

    companion object
}
