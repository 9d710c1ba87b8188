/*
 * Places the countdown widget through Robolectric's shadow AppWidgetManager and reads the texts in
 * its view. Two tests store a date in the app_settings preferences before creating the widget, so
 * the provider's first update sees it. The third places the widget first, then lets the release
 * repository fetch a date from a local news server, and checks that the placed view changed. Day
 * counts are relative to LocalDate.now(), so the tests pass whatever day they run.
 */
package com.selvoto.mobile.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selvoto.mobile.MainActivity
import com.selvoto.mobile.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import newsbackend.LocalNewsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings
import remote.ContentApi
import repository.ReleaseRepository

@RunWith(RobolectricTestRunner::class)
class CountdownWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    private fun placeWidgetFor(date: LocalDate) = run {
        // The month and day are written without zero padding, so a single-digit month is stored as
        // one digit. commit rather than apply finishes the write before createWidget reads it.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("widget_release_date", "${date.year}-${date.monthValue}-${date.dayOfMonth}").commit()
        // createWidget has the shadow manager run the provider's update for the new id, and
        // getViewFor gives the resulting view. The !! fails the test if no view was set.
        widgets.getViewFor(widgets.createWidget(CountdownWidgetProvider::class.java, R.layout.widget_countdown))!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheDaysToTheStoredDateAndATapOpensMainActivity() {
        // Twelve days ahead must show exactly 12, so the count is in whole calendar days with no
        // off-by-one.
        val view = placeWidgetFor(LocalDate.now().plusDays(12))
        assertEquals("12", view.text(R.id.widget_days))
        assertEquals("days to release", view.text(R.id.widget_subtitle))

        view.findViewById<View>(R.id.widget_root)!!.performClick()
        // The class name is read from the recorded intent's component. A missing component gives
        // null, which fails the comparison.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aPassedDateShowsZeroAndTheReleasedText() {
        // A date three days past is shown as 0 rather than -3, and the subtitle switches to the
        // released text.
        val view = placeWidgetFor(LocalDate.now().minusDays(3))
        assertEquals("0", view.text(R.id.widget_days))
        assertEquals("Out now", view.text(R.id.widget_subtitle))
    }

    @Test
    fun aPlacedWidgetShowsTheReleaseDateTheAppReadFromTheBackend() = runBlocking {
        val id = widgets.createWidget(CountdownWidgetProvider::class.java, R.layout.widget_countdown)
        // LocalDate's toString gives ISO yyyy-MM-dd, so the served date is 40 days ahead in ISO
        // form.
        val release = """{"releaseDate":"${LocalDate.now().plusDays(40)}","dateStatus":"official_date","displayDate":"","source":"",""" +
            """"sourceUrl":"","exactTimeConfirmed":false,"lastVerifiedEpochMillis":1}"""
        // The base URL key points ContentApi at the local server, and use closes the server once
        // the fetch has returned.
        LocalNewsServer("[]", release).start().use { server ->
            JourneySettings(app).putString(ContentApi.BASE_URL_KEY, server.baseUrl)
            GlobalContext.get().get<ReleaseRepository>().fetchLatestRelease()
        }
        // Idling the main looper runs any work the fetch posted there, so the widget update lands
        // before the view is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("40", widgets.getViewFor(id)!!.text(R.id.widget_days))
    }
}
