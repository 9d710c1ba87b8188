/*
 * Checks the news feed and article detail view models over one JourneySettings store. The browser
 * records opened URLs, consent always allows ads, and each feed gets a fixed entitlement. setUp
 * points ContentApi at a local server that is started and closed at once, so requests fail and the
 * repository falls back to its bundled news. detail() builds a detail model and blocks until its
 * state stops loading, so every test starts from a loaded article. The tests cover a bookmark that
 * carries over into a new feed, the engaged-read count kept under a settings key, and native ad
 * slots that appear for Free users only.
 */
package com.selvoto.mobile.presentation.screen.news

import ads.AdSessionTracker
import android.app.Application
import ads.InterstitialStateHolder
import ads.NativeAdSlot
import analytics.events.ChangeSource
import app.companion.NewsRepositoryImpl
import app.companion.OnboardingRepositoryImpl
import app.platform2.BrowserGateway
import app.remoteconfig.ConfigRepository
import app.settings.BookmarksRepository
import com.selvoto.mobile.domain.model.EntitlementState
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailEvent
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailViewModel
import com.selvoto.mobile.presentation.screen.newsdetail.OnScrollProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import newsbackend.LocalNewsServer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runDesktopComposeUiTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.EntitlementRepository
import sd.ConsentStatus
import sd.ConsentStore
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedAndDetailTest {
    /**
     * The ad tracker, every repository and the base URL written in setUp all share this store.
     */
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())
    /**
     * One tracker serves every detail model in a test, so engaged reads add up across calls.
     */
    private val tracker = AdSessionTracker(settings)
    private val opened = mutableListOf<String>()
    /**
     * URLs are recorded instead of launched, so the OpenSource event can be checked.
     */
    private val browser = object : BrowserGateway { override fun openUrl(url: String) { opened += url } }
    /**
     * Ad requests are allowed and no privacy form is required, so only the entitlement decides
     * whether ads appear.
     */
    private val consent = object : ConsentStore {
        override fun requestConsentInfoUpdate() = Unit
        override fun showPrivacyOptionsForm() = Unit
        override fun canRequestAdsState() = MutableStateFlow(true)
        override fun privacyOptionsRequirementState() = MutableStateFlow(ConsentStatus.NOT_REQUIRED)
    }

    /**
     * Each call builds a new repository over the same store, so a later repository sees bookmarks
     * written by an earlier one.
     */
    private fun repository() = NewsRepositoryImpl(ContentApi(settings), BookmarksRepository(settings), OnboardingRepositoryImpl(settings))

    /**
     * pro sets the entitlement flow's initial value, and nothing in these tests changes it
     * afterwards.
     */
    private fun feed(pro: Boolean) = NewsViewModel(repository(), browser, ConfigRepository(settings, null), consent,
        object : EntitlementRepository {
            override val entitlement = MutableStateFlow(if (pro) EntitlementState.Pro else EntitlementState.Free)
            override suspend fun refreshEntitlement(changeSource: ChangeSource) = Unit
        }, SnackbarManager())

    /**
     * After load(id), the call waits for the first state that is not loading; without this wait,
     * events could act on an article that has not loaded yet.
     */
    private fun detail(id: String) = NewsDetailViewModel(repository(), browser, tracker, InterstitialStateHolder(), SnackbarManager()).also {
        it.load(id)
        runBlocking { it.state.first { s -> !s.isLoading } }
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The backend is down, so the feed is the bundled one.
        settings.putString(ContentApi.BASE_URL_KEY, LocalNewsServer("[]").start().also { it.close() }.baseUrl)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun bookmarkFromTheDetailPersistsAndShowsInTheFeed() = runBlocking {
        // news_platforms must be an id in the bundled feed.
        val article = detail("news_platforms")
        article.onEvent(NewsDetailEvent.ToggleBookmark)
        article.onEvent(NewsDetailEvent.OpenSource)
        // OpenSource must pass the article's sourceUrl to the browser exactly once.
        assertEquals(listOf(article.state.value.item!!.sourceUrl), opened)

        // A fresh feed over the same storage, as after a restart (Pro: its ad slots would need the app's Koin).
        val feed = feed(pro = true)
        val state = feed.state.first { !it.isLoading }
        // single fails if the id appears zero times or more than once. The next line requires
        // every other item to be unbookmarked.
        assertTrue(state.allItems.single { it.id == "news_platforms" }.isBookmarked)
        assertTrue(state.allItems.filter { it.id != "news_platforms" }.none { it.isBookmarked })
        // The window is 400 by 900, and the compose test runs inside runBlocking.
        runDesktopComposeUiTest(400, 900) {
            setContent { NewsFeed(object : NewsComponent { override val state = feed.state; override fun onEvent(event: NewsFeedMarker) = feed.onEvent(event) }, null) }
            // A lazy list composes only visible items, so the list is scrolled until the node
            // described by the headline exists.
            onNode(hasScrollToNodeAction()).performScrollToNode(hasContentDescription(article.state.value.item!!.headline))
            // The node described by the headline must be a toggle in the on state.
            onNodeWithContentDescription(article.state.value.item!!.headline).assertIsOn()
        }
    }

    @Test
    fun anEngagedReadCountsOncePerArticle() {
        // Each call builds a new detail model that shares the tracker and the store, and returns
        // the stored count after the visit.
        fun read(id: String, scrolled: Float, seconds: Long) = detail(id).run {
            onEvent(OnScrollProgress(scrolled))
            // The article was opened `seconds` ago.
            NewsDetailViewModel::class.java.getDeclaredField("openedAtMs").also { it.isAccessible = true }
                .let { it.setLong(this, it.getLong(this) - seconds * 1000) }
            // Leaving twice checks that one visit cannot be credited twice.
            onLeaveDetail()
            onLeaveDetail()
            // readInt returns 0 if the key was never written.
            settings.readInt("ads_completed_news_count", 0)
        }
        // Trace: 0.6 scroll for 12 s credits 1, and a second read of the same article (0.9, 30 s)
        // keeps the count at 1. For news_trailer_1, 8 s and a 0.4 scroll both fail, so the limits
        // lie between 8 and 12 s and between 0.4 and 0.6.
        assertEquals(1, read("news_platforms", 0.6f, 12))
        assertEquals(1, read("news_platforms", 0.9f, 30))
        // Too short, or not scrolled far enough, credits nothing.
        assertEquals(1, read("news_trailer_1", 0.9f, 8))
        assertEquals(1, read("news_trailer_1", 0.4f, 12))
    }

    @Test
    fun adSlotsForFreeUsersAndNoneForPro() = runBlocking {
        val free = feed(pro = false).state.first { !it.isLoading }
        // Twenty copies of the first item, with ids item_1 to item_20, are enough for three slots
        // whatever the bundled feed's size. first() fails on an empty feed.
        val twenty = (1..20).map { free.allItems.first().copy(id = "item_$it") }
        // Remote config's defaults: first after item 3, then every 6 items, at most 3.
        val slots = free.feedEntries(twenty).withIndex().filter { it.value is NativeAdSlot }
        // Trace: items sit at indices 0-2 and the first slot at 3. Six items fill 4-9 and the next
        // slot lands at 10. Items fill 11-16 and the last slot lands at 17. The limit of three
        // stops any further slots.
        assertEquals(listOf(3, 10, 17), slots.map { it.index })
        // Slot keys count from 0, so the third slot ends in _2.
        assertEquals("news_native_slot_2", (slots.last().value as NativeAdSlot).key)

        val pro = feed(pro = true).state.first { !it.isLoading }
        // The same twenty items in a Pro feed produce no slot at all.
        assertTrue(pro.feedEntries(twenty).none { it is NativeAdSlot })
    }
}
