package app.settings

import jsonformat.JsonFormat
import jsonformat.TextFormat
import preferences.JourneySettings
import serializers.CollectionSerializer
import serializers.StringElementSerializer
import stateflow.stateOf

class BookmarksRepository(
    private val settings: JourneySettings,
) {
    private val json: TextFormat = JsonFormat.Default

    /**
     * Read once at construction. A missing key or a value that fails to decode gives an empty set.
     */
    val bookmarkedIds = stateOf(
        settings.getStringOrNull("bookmarked_news_ids")
            ?.let { stored ->
                try {
                    json.decode<Set<String>>(stored, CollectionSerializer(StringElementSerializer.instance, 2))
                } catch (e: Exception) {
                    emptySet()
                }
            }
            .orEmpty()
    )

    companion object
}
