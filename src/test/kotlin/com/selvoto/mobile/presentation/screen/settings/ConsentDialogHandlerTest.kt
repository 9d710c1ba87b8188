/*
 * Invokes ConsentDialogHandler directly with a "yes" answer and Compose state holders for the
 * switch, the status text and the saving flag. It checks that the switch turns on, news alerts are
 * persisted, the saved status shows and saving ends.
 */
package com.selvoto.mobile.presentation.screen.settings

import analytics.events.NoOpAnalyticsSink
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.settings.SettingsRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentDialogHandlerTest {
    @Test
    fun answeringYesStoresNewsAlertsAndReportsSaved() = runBlocking {
        val journey = JourneySettings(RuntimeEnvironment.getApplication())
        val switch = mutableStateOf(false)
        val status = mutableStateOf<String?>(null)
        // saving starts as true, so the later false shows the handler cleared it.
        val saving = mutableStateOf(true)
        // coroutineScope does not return until children launched in it finish, so the assertions
        // see the completed save.
        coroutineScope {
            ConsentDialogHandler(this, switch, SettingsRepository(journey), true, NoOpAnalyticsSink(), status, saving).invoke(true)
        }
        assertTrue(switch.value)
        assertTrue(journey.getBoolean("news_alerts_enabled", false))
        assertEquals("News preferences saved ✓", status.value)
        assertFalse(saving.value)
    }
}
