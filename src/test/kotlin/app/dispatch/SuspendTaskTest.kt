/*
 * Runs the reminder toggle through SuspendTask with 10 on a real RemindersViewModel. It then
 * checks the reminder list, the snackbar message and the alarm that was scheduled. setUp loads a
 * release from a LocalNewsServer into DefaultReleaseRepository and then closes the server, so
 * scheduling later works from the release already fetched. NotificationHooks.currentCheck supplies
 * the permission answer, and it is cleared after each test along with the Main dispatcher.
 */
package app.dispatch

import android.app.AlarmManager
import android.content.Context
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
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

/** The compiled-form reminder toggle (kind 10) runs the readable view model's path. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    private val releases = DefaultReleaseRepository(ContentApi(journey), app)
    private val settings = SettingsRepository(journey)
    private val snackbar = SnackbarManager()
    /**
     * The shadow alarm manager records each scheduled alarm, so its trigger time can be read back.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The release date lies far ahead, so a reminder 7 days before it is still in the future.
        val release = """{"releaseDate":"2099-11-19","dateStatus":"official_date","displayDate":"November 19, 2099","source":"Rockstar Games",""" +
            """"sourceUrl":"https://www.rockstargames.com/VI","exactTimeConfirmed":false,"lastVerifiedEpochMillis":1}"""
        LocalNewsServer("[]", release).start().use { server ->
            journey.putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            // The release is fetched while the server is up, and use closes the server right
            // after.
            releases.fetchLatestRelease()
        }
        // Ending the block with Unit makes setUp return Unit, as JUnit needs a method with no
        // result.
        Unit
    }

    @After
    fun tearDown() {
        NotificationHooks.currentCheck = null
        Dispatchers.resetMain()
    }

    private fun toggle(granted: Boolean, preset: ReminderPreset): RemindersViewModel = runBlocking {
        // The check calls back at once with the given granted value.
        NotificationHooks.currentCheck = { onResult -> onResult(granted) }
        val viewModel = RemindersViewModel(DefaultRemindersRepository(ReminderScheduler(app), settings, releases), settings, NotificationPermissionChecker(app), snackbar)
        @Suppress("UNCHECKED_CAST")
        (SuspendTask(viewModel, preset, null, 10) as suspend (Any?) -> Any?).invoke(this)
        viewModel
    }

    @Test
    fun toggleWithPermissionSchedulesThePreset() = runBlocking {
        val viewModel = toggle(granted = true, preset = ReminderPreset.DAYS_7)
        assertEquals(listOf(ReminderPreset.DAYS_7), viewModel.state.value.reminders)
        assertEquals("Reminder set: 7 days before", snackbar.messages.first().message)
        // Worked example: the trigger time is the release epoch minus 7 × 86,400,000 ms, which is
        // 604,800,000 ms before release. It must also be the only alarm.
        assertEquals(releases.currentRelease().releaseEpochMillis - 7 * 86_400_000L, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
