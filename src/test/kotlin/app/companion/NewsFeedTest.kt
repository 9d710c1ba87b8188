/*
 * Runs NewsRepositoryImpl against a LocalNewsServer whose address is stored under
 * ContentApi.BASE_URL_KEY before newsFlow is read. The feed lists the backend items first, in
 * server order, and appends the bundled items after them. When the server is unreachable only
 * bundled items remain, and getNewsItem can find only those.
 */
package app.companion

import app.settings.BookmarksRepository
import com.selvoto.mobile.data.remote.dto.NewsItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import newsbackend.LocalNewsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import remote.ContentApi

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())
    private val news = NewsRepositoryImpl(ContentApi(settings), BookmarksRepository(settings), OnboardingRepositoryImpl(settings))

    /**
     * Two backend items are served. One is unknown to the bundle. The other reuses the bundled id
     * news_platforms with new text, so the merge can be seen.
     */
    private val backendItems = listOf(
        NewsItemDto("backend_only", "report", "From the backend", "Summary", null, "Desk", 1_800_000_000_000L, null, "https://example.com/a"),
        NewsItemDto("news_platforms", "official", "Platforms, updated", "Newer copy", "Body", "Rockstar Games", 1_800_000_000_001L, "Later", "https://www.rockstargames.com/VI"),
    )

    @Test
    fun newsComesFromTheLocalServerWithBundledItemsAppended() = runBlocking {
        LocalNewsServer(Json.encodeToString(backendItems)).start().use { server ->
            settings.putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            // The item is bookmarked before the first read, so the flag must already show on the
            // backend item.
            news.toggleBookmark("backend_only")
            val feed = news.newsFlow().first()
            assertEquals(listOf("backend_only", "news_platforms"), feed.take(2).map { it.id })
            // The backend copy wins an id clash; a missing body reads as the summary.
            assertEquals("Platforms, updated", feed[1].headline)
            assertEquals("Summary", feed[0].body)
            // isBundled is false only for the backend item, and every item after the first two is
            // bundled.
            assertTrue(feed[0].isBookmarked && !feed[0].isBundled)
            assertTrue(feed.drop(2).all { it.isBundled })
        }
    }

    @Test
    fun serverDownGivesTheBundledFeed() = runBlocking {
        // Starting and then closing the server gives an address nothing answers, which forces the
        // bundled fallback.
        val closed = LocalNewsServer("[]").start().also { it.close() }
        settings.putString(ContentApi.BASE_URL_KEY, closed.baseUrl)
        val feed = news.newsFlow().first()
        assertTrue(feed.isNotEmpty() && feed.all { it.isBundled })
        assertFalse(feed.any { it.id == "backend_only" })
        // Lookup by id finds the bundled copy, but it fails as a Result for an id that only the
        // backend had.
        assertEquals("news_platforms", news.getNewsItem("news_platforms").getOrThrow().id)
        assertTrue(news.getNewsItem("backend_only").isFailure)
    }
}
