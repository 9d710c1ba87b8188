/*
 * Drives the three-page intro onboarding in a desktop Compose test and checks that a repeated
 * final tap continues and reports completion only once. Koin and the Main dispatcher are set up in
 * the constructor rather than in a @Before method. Koin supplies remote config and a factory for
 * OnboardingViewModel whose analytics go into events. tearDown undoes both after each test.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.OnboardingComplete
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteConfigService
import app.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    private val events = mutableListOf<AnalyticsEvent>()

    init {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val settings = SettingsRepository(journey)
        val releases = DefaultReleaseRepository(ContentApi(journey), app)
        val sink = object : AnalyticsSink {
            override fun track(event: AnalyticsEvent) { events += event }
            override fun flush() = Unit
        }
        startKoin {
            modules(module {
                single<RemoteConfigService> { ConfigRepository(journey, null) }
                // factory builds a new view model on every resolution, each with its own reminders
                // repository and snackbar but shared settings, releases and sink.
                factory { OnboardingViewModel(settings, releases, DefaultRemindersRepository(ReminderScheduler(app), settings, releases), NotificationPermissionChecker(app), sink, SnackbarManager()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun threePagesEndInTheLaunchPassOnce() = runDesktopComposeUiTest(400, 900) {
        // This counts how many times onContinue is called.
        var continued = 0
        setContent { ShowIntroOnboarding { continued++ } }
        // Each tap on the current page's button label moves to the next page; the third label
        // belongs to the final page.
        onNodeWithText("Unlock the full experience").performClick()
        onNodeWithText("Meet the intelligence network").performClick()
        onNodeWithText("See my launch pass").performClick()
        // A second tap on the final button must not continue or report a second time.
        onNodeWithText("See my launch pass").performClick()
        // waitForIdle lets pending recomposition and effects finish before the counts are read.
        waitForIdle()

        assertEquals(1, continued)
        // Counting by type keeps other events sent to the sink from affecting the result.
        assertEquals(1, events.count { it is OnboardingComplete })
    }
}
