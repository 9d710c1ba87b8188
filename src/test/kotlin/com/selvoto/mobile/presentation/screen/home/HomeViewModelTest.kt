/*
 * Drives HomeViewModel under Robolectric with real repositories built over one JourneySettings.
 * Whatever a test writes there, such as the news mock flag, onboarding answers or the widget hint,
 * is what the view model reads. Analytics events are captured in a list, and user messages are
 * read back from a shared SnackbarManager. The Main dispatcher is swapped for an unconfined one
 * around each test so launched work runs at once. The last test calls HomeStateUpdater and
 * HomeLoadCoroutine directly by index to push values into the state.
 */
package com.selvoto.mobile.presentation.screen.home

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import app.companion.NewsRepositoryImpl
import app.companion.OnboardingRepositoryImpl
import app.platform2.BrowserLauncher
import app.platform2.CalendarEventLauncher
import app.platform2.CalendarGateway
import app.platform2.CalendarOutcome
import app.platform2.ReminderScheduler
import app.remoteconfig.ConfigRepository
import app.settings.BookmarksRepository
import app.settings.SettingsRepository
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.domain.model.ReminderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by every repository the tests build, so a fresh repository later sees the same
     * persisted values.
     */
    private val journey = JourneySettings(app)
    private val snackbar = SnackbarManager()
    /**
     * Filled by the sink in viewModel(); tests count it to check reporting.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    /**
     * With an unconfined Main dispatcher, coroutines launched on Main run eagerly, so state.value
     * is already loaded once the constructor returns.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores Main so the test dispatcher does not leak into other test classes.
     */
    @After fun tearDown() = Dispatchers.resetMain()

    /**
     * Uses the real calendar launcher unless a test passes a fake to force a particular outcome.
     */
    private fun viewModel(calendar: CalendarGateway = CalendarEventLauncher(app)): HomeViewModel {
        // One ContentApi backs both releases and news.
        val api = ContentApi(journey)
        val releases = DefaultReleaseRepository(api, app)
        val settings = SettingsRepository(journey)
        val onboarding = OnboardingRepositoryImpl(journey)
        return HomeViewModel(
            releases, NewsRepositoryImpl(api, BookmarksRepository(journey), onboarding),
            DefaultRemindersRepository(ReminderScheduler(app), settings, releases), settings, onboarding,
            ConfigRepository(journey, null), calendar, BrowserLauncher(app), snackbar,
            object : AnalyticsSink {
                override fun track(event: AnalyticsEvent) { tracked += event }
                // Nothing is buffered, so flushing has nothing to do.
                override fun flush() = Unit
            },
        )
    }

    @Test
    fun stateAfterLoadHoldsReleaseCountdownAndBriefingFromTheAnswers() {
        // The bundled news, so the briefing is built without the backend.
        journey.putBoolean("news_use_mock", true)
        // Saved before the view model is built, so its load sees the PS5 answer.
        OnboardingRepositoryImpl(journey).saveAnswers(ResearchAnswers(PlayPlatform.PS5, null, listOf(InstallIntent.MAP_LOCATIONS)))
        val vm = viewModel()
        val state = vm.state.value
        // Compares against a second repository over the same settings, so the release lookup must
        // give equal results each time it is called.
        assertEquals(DefaultReleaseRepository(ContentApi(journey), app).currentRelease(), state.releaseInfo)
        assertNotNull(state.countdown)
        // The expected next event is the first timeline entry flagged isNext, or null if none is.
        assertEquals(DefaultReleaseRepository(ContentApi(journey), app).timeline().firstOrNull { it.isNext }, state.nextEvent)
        assertFalse(state.briefingLoading)
        assertFalse(state.briefingError)
        // The briefing is built by HomeBriefingPolicy from the stored research answers.
        assertEquals(PlayPlatform.PS5.id, state.briefing?.platformId)
        // The legacy onboarding is not done yet, so no research invitation.
        assertFalse(state.showResearchInvitation)
        // The two BriefingViewed events check the deduplication asserted below.
        vm.onEvent(HomeEvents.BriefingViewed)
        vm.onEvent(HomeEvents.BriefingViewed)
        // A briefing is reported once however often it is viewed.
        assertEquals(1, tracked.size)
    }

    @Test
    fun addToCalendarShowsTheOutcomeMessage() = runBlocking {
        // With the real launcher the first message is the opening notice; first() suspends until a
        // message arrives, which is why the test runs in runBlocking.
        viewModel().onEvent(HomeEvents.AddToCalendarClicked)
        assertEquals("Opening calendar\u2026", snackbar.messages.first().message)
        val denied = object : CalendarGateway {
            // The fake calls back synchronously with PERMISSION_DENIED, so the denial message is
            // posted during onEvent.
            override fun addCalendarEvent(notes: String, beginTime: Long, onResult: (CalendarOutcome) -> Unit) = onResult(CalendarOutcome.PERMISSION_DENIED)
            override fun openCalendarAt(epochMillis: Long) = Unit
        }
        viewModel(denied).onEvent(HomeEvents.AddToCalendarClicked)
        assertEquals("Calendar access is off. Turn it on in Settings to add the event.", snackbar.messages.first().message)
    }

    @Test
    fun compiledLoadersCountEnabledRemindersAndStoreTheDismissedWidgetHint() = runBlocking {
        val vm = viewModel()
        val presets = ReminderPreset.entries
        // Three presets, two of them enabled, give an active count of 2.
        HomeStateUpdater(vm, 2).emit(listOf(ReminderState(presets[0], true, null), ReminderState(presets[1], false, null), ReminderState(presets[2], true, null)))
        assertEquals(2, vm.state.value.activeReminderCount)
        // Emitting false at index 3 must leave showWidgetHint true.
        HomeStateUpdater(vm, 3).emit(false)
        assertTrue(vm.state.value.showWidgetHint)
        // Any index past the observed flows is the one-shot write: the hint stays dismissed after a restart.
        HomeLoadCoroutine(vm, 5).invoke(this)
        // A new repository over the same settings reads the flag, which proves the dismissal was
        // persisted and not just held in memory.
        assertTrue(SettingsRepository(journey).widgetHintDismissed.value)
    }
}
