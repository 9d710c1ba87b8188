/*
 * Checks under Robolectric that the calendar and browser gateways turn their calls into started
 * activity intents. After each gateway call the test reads the application's next started activity
 * from its shadow, so calls and reads must stay in the same order. The calendar insert is expected
 * to cover one whole day and to report OPENED through its callback.
 */
package app.platform2

import android.content.Intent
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GatewayIntentsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun calendarGatewayStartsAnAllDayInsertAndReportsOpened() {
        // The callback's value is checked right after addCalendarEvent returns, so the callback
        // must run before the call returns.
        var outcome: CalendarOutcome? = null
        val calendar: CalendarGateway = CalendarEventLauncher(app)
        calendar.addCalendarEvent("notes", 1_795_089_600_000L) { outcome = it }

        val insert = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        // The end time is the start plus 86,400,000 ms, which is one day of 24 × 60 × 60 × 1000
        // ms.
        assertEquals(1_795_089_600_000L + 86_400_000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals(CalendarOutcome.OPENED, outcome)

        calendar.openCalendarAt(1_795_089_600_000L)
        // openCalendarAt appends the raw millisecond value to the time path of the calendar
        // content URI.
        assertEquals("content://com.android.calendar/time/1795089600000", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun browserGatewayStartsAViewOfTheUrl() {
        val browser: BrowserGateway = BrowserLauncher(app)
        browser.openUrl("https://www.rockstargames.com/VI")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.rockstargames.com/VI", view.dataString)
    }
}
