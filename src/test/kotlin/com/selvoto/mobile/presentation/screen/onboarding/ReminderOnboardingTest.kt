/*
 * Checks the onboarding component's reminder step over real settings, release and reminders
 * repositories sharing one JourneySettings store. Permission requests go through the global
 * NotificationHooks.currentCheck hook, which a test sets to count requests and answer them.
 * tearDown clears the hook along with Koin and Main so it cannot reach other tests. open() builds
 * a component on a fresh lifecycle whose finish callback is counted, optionally starting at the
 * reminder-only step. Analytics events are checked by name and properties.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.domain.model.ReminderPreset
import hooks.NotificationHooks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    /**
     * Settings, releases and reminders share the store, so what the component stores is read back
     * here directly.
     */
    private val settings = SettingsRepository(journey)
    private val releases = DefaultReleaseRepository(ContentApi(journey), app)
    private val reminders = DefaultRemindersRepository(ReminderScheduler(app), settings, releases)
    private val events = mutableListOf<AnalyticsEvent>()
    private var asked = 0
    private var finished = 0

    init {
        // This runs before each test, because JUnit builds a new instance per test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val sink = object : AnalyticsSink {
            override fun track(event: AnalyticsEvent) { events += event }
            override fun flush() = Unit
        }
        startKoin {
            // factory gives each open() a new view model over the shared repositories, so a second
            // component sees presets stored by the first.
            modules(module { factory { OnboardingViewModel(settings, releases, reminders, NotificationPermissionChecker(app), sink, SnackbarManager()) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
        NotificationHooks.currentCheck = null
    }

    private fun open(reminderOnly: Boolean = false) =
        DefaultOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), { finished++ }, reminderOnly)

    @Test
    fun enableRemindersAsksPermissionAndStoresPresetsAndCompletion() = runBlocking {
        // The check answers true at once and counts each call, so the flow takes the granted path.
        NotificationHooks.currentCheck = { onResult -> asked++; onResult(true) }
        val component = open()
        assertNotNull(component.state.value.countdown)
        // Continue on the countdown and official-info pages, then the reminder page's taps.
        component.onEvent(OnNextPage)
        component.onEvent(OnNextPage)
        component.onEvent(OnTogglePreset(ReminderPreset.DAYS_7))
        component.onEvent(OnTogglePreset(ReminderPreset.RELEASE_DAY))
        // Enabling must ask permission exactly once, store the two toggled presets, mark
        // onboarding complete and finish.
        component.onEvent(OnEnableReminders)

        assertEquals(1, asked)
        assertEquals(1, finished)
        assertTrue(settings.isOnboardingComplete())
        assertEquals(setOf(ReminderPreset.DAYS_7, ReminderPreset.RELEASE_DAY), reminders.getReminderPresetKeys())
        // Events arrive in this order: pre-prompt view, permission request, then the result, which
        // carries "granted".
        assertEquals(listOf("reminder_preprompt_view", "reminder_permission", "notification_permission_result"), events.map { it.name })
        assertEquals("granted", events.last().properties["result"])
        // A later visit starts from the stored presets.
        assertEquals(setOf(ReminderPreset.DAYS_7, ReminderPreset.RELEASE_DAY), open().state.value.selectedPresets)
    }

    @Test
    fun maybeLaterOnTheReminderOnlyStepCompletesWithoutAsking() = runBlocking {
        val component = open(reminderOnly = true)
        // In reminder-only mode the component opens directly on page 2.
        assertEquals(2, component.state.value.page)
        assertTrue(component.state.value.reminderOnly)
        // The hook is unset here, and asked stays 0 because skipping never requests permission.
        component.onEvent(OnSkip)

        assertEquals(0, asked)
        assertEquals(1, finished)
        assertTrue(settings.isOnboardingComplete())
        // A skip still reports a permission result, with the value not_requested.
        assertEquals("not_requested", events.last().properties["result"])
    }
}
