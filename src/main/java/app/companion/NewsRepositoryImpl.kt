/*
 * Supplies the news feed and home briefing by merging a remote feed with bundled catalog items,
 * then setting bookmark flags from the bookmark repository's id set. A bookmark toggle stores the
 * id set as JSON and then updates that shared state flow, so any collected newsFlow re-emits with
 * the new flags.
 */
package app.companion

import app.settings.BookmarksRepository
import app.catalog.TimelineCatalog
import com.selvoto.mobile.data.remote.dto.toDomain
import com.selvoto.mobile.domain.model.HomeBriefing
import com.selvoto.mobile.domain.model.HomeBriefingPolicy
import com.selvoto.mobile.domain.model.NewsItem
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import remote.ContentApi
import repository.NewsRepository
import repository.OnboardingRepository
import settings.NewsPreferencesImpl

class NewsRepositoryImpl(
    private val contentApi: ContentApi,
    private val collections: BookmarksRepository,
    private val onboarding: OnboardingRepository,
) : NewsRepository {
    /**
     * Only NewsItem entries of the catalog are kept, each flagged as bundled.
     */
    private fun bundledItems(): List<NewsItem> = TimelineCatalog.newsItems.filterIsInstance<NewsItem>().map { it.copy(isBundled = true) }

    // Falls back to the bundled items when the remote feed fails or is empty.
    private suspend fun fetchNews(): List<NewsItem> {
        val bundled = bundledItems()
        val remote = try {
            contentApi.fetch().map { it.toDomain() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        // distinctBy keeps the first item per id, so remote items win over bundled ones: remote
        // [a, b] with bundled [b, c] gives [a, remote b, c]; an empty remote gives the bundled
        // list once.
        return (remote.ifEmpty { bundled } + bundled).distinctBy { it.id }
    }

    override fun newsFlow(): Flow<List<NewsItem>> {
        // The fetch runs once per collection; later emissions come only from bookmark changes.
        val feedFlow = flow { emit(fetchNews()) }
        return combine(feedFlow, collections.bookmarkedIds) { feed, bookmarks ->
            feed.mergeBookmarks(bookmarks)
        }
    }

    override fun toggleBookmark(id: String) {
        val current = collections.bookmarkedIds.value
        val updated = if (id in current) current - id else current + id
        // The full set is written to storage before the in-memory flow changes; the cast below
        // throws ClassCastException for any other settings type.
        val persisted = collections.json.encodeToString(SetSerializer(String.serializer()), updated)
        (collections.settings as NewsPreferencesImpl).putString("bookmarked_news_ids", persisted)
        collections.bookmarkedIds.value = updated
    }

    /**
     * Starts a fresh fetch; an unknown id makes first throw, which runCatching returns as a
     * failure.
     */
    override suspend fun getNewsItem(id: String): Result<NewsItem> =
        runCatching { newsFlow().first().first { it.id == id } }

    override suspend fun homeBriefing(useMock: Boolean): HomeBriefing {
        // useMock keeps the briefing to the bundled items, without asking the backend.
        val news = if (useMock) bundledItems() else fetchNews()
        // Uses the onboarding answers cached in the state flow, which are null when none were
        // stored.
        return HomeBriefingPolicy.build(news, onboarding.state.value.answers)
    }

    private fun List<NewsItem>.mergeBookmarks(bookmarks: Set<String>): List<NewsItem> =
        map { it.copy(isBookmarked = it.id in bookmarks) }
}
