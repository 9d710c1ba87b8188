/*
 * Tests turning reminder presets on and off from start to finish under Robolectric. Setup serves a
 * release from a LocalNewsServer, points ContentApi at it and fetches, so
 * releases.currentRelease() holds a known release before any view model exists. Each view model
 * gets its permission answer from NotificationHooks. The assertions read the shadow AlarmManager
 * and the snackbar messages. One test also delivers the alarm's saved intent to ReminderReceiver
 * and reads the shadow NotificationManager.
 */
package com.selvoto.mobile.presentation.screen.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import com.selvoto.mobile.core.platform.ReminderReceiver
import com.selvoto.mobile.domain.model.ReminderPreset
import hooks.NotificationHooks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import newsbackend.LocalNewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RemindersViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    private val releases = DefaultReleaseRepository(ContentApi(journey), app)
    private val settings = SettingsRepository(journey)
    private val snackbar = SnackbarManager()
    /**
     * A shadow of the system alarm manager. Its scheduledAlarms list shows what ReminderScheduler
     * actually set.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val release = """{"releaseDate":"2099-11-19","dateStatus":"official_date","displayDate":"November 19, 2099","source":"Rockstar Games",""" +
            """"sourceUrl":"https://www.rockstargames.com/VI","exactTimeConfirmed":false,"lastVerifiedEpochMillis":1}"""
        // The base URL is stored under ContentApi.BASE_URL_KEY before the fetch, so the fetch
        // reaches the local server. use closes the server afterwards, and the tests then read the
        // release kept by releases.
        LocalNewsServer("[]", release).start().use { server ->
            journey.putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            releases.fetchLatestRelease()
        }
        // Ends the block with Unit so runBlocking returns Unit and setUp compiles to the void
        // method JUnit requires.
        Unit
    }

    @After
    fun tearDown() {
        NotificationHooks.currentCheck = null
        Dispatchers.resetMain()
    }

    /**
     * The hook is set before construction so the new view model reads this permission answer.
     */
    private fun viewModel(granted: Boolean): RemindersViewModel {
        NotificationHooks.currentCheck = { onResult -> onResult(granted) }
        return RemindersViewModel(DefaultRemindersRepository(ReminderScheduler(app), settings, releases), settings, NotificationPermissionChecker(app), snackbar)
    }

    @Test
    fun enablingWithPermissionSchedulesTheAlarmWhoseReceiverPostsThePresetsNotification() = runBlocking {
        val viewModel = viewModel(granted = true)
        viewModel.onEvent(OnToggle(ReminderPreset.DAYS_7))

        assertEquals(listOf(ReminderPreset.DAYS_7), viewModel.state.value.reminders)
        assertEquals("Reminder set: 7 days before", snackbar.messages.first().message)
        val alarm = alarms.scheduledAlarms.single()
        // The expected trigger time is the release epoch minus 7 × 86,400,000 = 604,800,000 ms,
        // which is exactly seven days earlier.
        assertEquals(releases.currentRelease().releaseEpochMillis - 7 * 86_400_000L, alarm.triggerAtTime)

        // savedIntent is the intent wrapped by the alarm's PendingIntent. Passing it to a new
        // receiver by hand does what the alarm firing would do.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver.ACTION_SHOW_REMINDER, fired.action)
        ReminderReceiver().onReceive(app, fired)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val extras = notifications.allNotifications.single().extras
        assertEquals("GTA VI release reminder", extras.getString(Notification.EXTRA_TITLE))
        assertEquals("7 days until the announced release date, November 19, 2099.", extras.getString(Notification.EXTRA_TEXT))
        assertEquals(ReminderReceiver.CHANNEL_ID, notifications.allNotifications.single().channelId)
    }

    @Test
    fun togglingAScheduledPresetTurnsItOffAndCancelsItsAlarm() = runBlocking {
        val viewModel = viewModel(granted = true)
        viewModel.onEvent(OnToggle(ReminderPreset.DAYS_7))
        // The second toggle of the same preset must remove it from state and cancel its alarm.
        viewModel.onEvent(OnToggle(ReminderPreset.DAYS_7))

        assertTrue(viewModel.state.value.reminders.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutPermissionTheSettingsHintShowsAndNothingIsScheduled() = runBlocking {
        val viewModel = viewModel(granted = false)
        // With the permission denied, the toggle shows the settings hint and neither records nor
        // schedules anything.
        viewModel.onEvent(OnToggle(ReminderPreset.RELEASE_DAY))

        assertEquals("Notifications are off. Enable them for this app in system Settings to use reminders.", snackbar.messages.first().message)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertTrue(viewModel.state.value.reminders.isEmpty())
        // The state now records notifications as off.
        assertEquals(false, viewModel.state.value.notificationsEnabled)
    }
}
