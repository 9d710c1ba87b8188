/*
 * Builds TimelineViewModel directly over the real repository, browser launcher and snackbar
 * manager, with no Koin. It checks that the events run from tl_dev_confirmed to tl_release_day
 * with non-decreasing dates. It also checks that a known id opens its source and an unknown id
 * starts nothing.
 */
package com.selvoto.mobile.presentation.screen.timeline

import android.content.Intent
import app.platform2.BrowserLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import snackbar.SnackbarManager

@RunWith(RobolectricTestRunner::class)
class TimelineViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = TimelineViewModel(DefaultReleaseRepository(ContentApi(JourneySettings(app)), app), BrowserLauncher(app), SnackbarManager())

    @Test
    fun eventsLoadInDateOrderAndOpenSourceStartsTheBrowser() {
        val events = viewModel.state.value.events
        assertEquals("tl_dev_confirmed", events.first().id)
        assertEquals("tl_release_day", events.last().id)
        // zipWithNext pairs neighbours, so dates 1, 1, 5 pass because equal dates are allowed,
        // while 5, 1 fails.
        assertTrue(events.zipWithNext().all { (a, b) -> a.dateEpochMillis <= b.dateEpochMillis })

        viewModel.onEvent(OnOpenSource("tl_trailer_2"))
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.rockstargames.com/VI", view.dataString)

        viewModel.onEvent(OnOpenSource("no_such_event"))
        // The read above already removed the earlier intent, so only a start caused by the unknown
        // id could show up here.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
