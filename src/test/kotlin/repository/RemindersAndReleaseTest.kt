/*
 * Feeds the release repository from a local news server and then builds the reminders repository
 * on top of it. Alarms are counted through Robolectric's shadow AlarmManager. Both tests follow
 * the same order: fetch the release, then create the reminders repository, so it sees the served
 * date. A far-future release gets one alarm per preset. A past release gets none, and its
 * reminders come back once as passed notices.
 */
package repository

import android.app.AlarmManager
import android.content.Context
import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import com.selvoto.mobile.domain.model.ReminderPreset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import newsbackend.LocalNewsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings
import remote.ContentApi

@RunWith(RobolectricTestRunner::class)
class RemindersAndReleaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    private val releases = DefaultReleaseRepository(ContentApi(journey), app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * The second test reuses this JSON and replaces only its release date, with one in the past.
     */
    private val futureRelease =
        """{"releaseDate":"2099-11-19","dateStatus":"official_date","displayDate":"November 19, 2099","source":"Rockstar Games",""" +
            """"sourceUrl":"https://www.rockstargames.com/VI","exactTimeConfirmed":false,"lastVerifiedEpochMillis":1}"""

    @Test
    fun backendReleaseReplacesTheBundledOneAndDrivesReminderAlarms() = runBlocking {
        LocalNewsServer("[]", futureRelease).start().use { server ->
            journey.putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            // Reading displayDate back shows that the fetch returned the served release.
            assertEquals("November 19, 2099", releases.fetchLatestRelease()?.displayDate)
        }
        val reminders = DefaultRemindersRepository(ReminderScheduler(app), SettingsRepository(journey), releases)
        // Both presets fall before a far-future release, so each gets one alarm: 2 in all.
        reminders.upsertAll(setOf(ReminderPreset.DAYS_7, ReminderPreset.RELEASE_DAY))
        assertEquals(2, alarms.scheduledAlarms.size)
        // Turning DAYS_7 off cancels only its own alarm, so 2 becomes 1.
        reminders.setScheduled(ReminderPreset.DAYS_7, false)
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(listOf(ReminderPreset.RELEASE_DAY), reminders.observeScheduled.first())
        // A second repository built over the same journey settings reads RELEASE_DAY back, so the
        // choice outlives the first instance.
        assertEquals(setOf(ReminderPreset.RELEASE_DAY), DefaultRemindersRepository(ReminderScheduler(app), SettingsRepository(journey), releases).getReminderPresetKeys())
    }

    @Test
    fun passedRemindersAreReportedOnceAndGetNoAlarm() = runBlocking {
        LocalNewsServer("[]", futureRelease.replace("2099-11-19", "2020-11-19")).start().use { server ->
            journey.putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            releases.fetchLatestRelease()
        }
        val reminders = DefaultRemindersRepository(ReminderScheduler(app), SettingsRepository(journey), releases)
        reminders.upsertAll(setOf(ReminderPreset.DAYS_1))
        // With a release already past, the DAYS_1 time is also past, so no alarm is set.
        assertTrue(releases.isReleased() && alarms.scheduledAlarms.isEmpty())
        // The first check lists the passed reminder by its label. The second returns nothing, so
        // each passed reminder is reported once.
        assertEquals(listOf("1 day before"), reminders.checkReminders())
        assertTrue(reminders.checkReminders().isEmpty())
    }
}
