/*
 * Declares the news feed contract: an observable item list, bookmark toggling by id, lookup of a
 * single item and the home briefing.
 */
package repository

import com.selvoto.mobile.domain.model.HomeBriefing
import com.selvoto.mobile.domain.model.NewsItem
import kotlinx.coroutines.flow.Flow

/** The news feed (backend items with the bundled fallback), bookmarks and the home briefing. */
interface NewsRepository {
    /**
     * Observing returns the feed as a Flow, so new lists arrive as the data changes rather than
     * from a single call.
     */
    fun newsFlow(): Flow<List<NewsItem>>

    /**
     * Not suspending, so callers can toggle a bookmark straight from a click handler.
     */
    fun toggleBookmark(id: String)

    /** The item with this id from the current feed; a failure when no item has it. */
    suspend fun getNewsItem(id: String): Result<NewsItem>

    /** The briefing built from the feed and the stored research answers; useMock keeps to the bundled items. */
    suspend fun homeBriefing(useMock: Boolean): HomeBriefing
}
