/*
 * Drives the real MainActivity to Main with the settings of a returning user, opens a news story,
 * and presses the device's back button through the activity. The story screen titled "THE NEWS
 * DESK" must close and the list with "Open story" must show again. The activity must stay open,
 * which shows that back went to the app's navigation rather than finishing the activity.
 */
package com.selvoto.mobile

import android.os.Looper
import androidx.activity.compose.ContentHost
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings

/** The device's back button reaches the app's navigation through MainActivity. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SystemBackTest {
    @Test
    fun backOnAnOpenStoryReturnsToMain() = runDesktopComposeUiTest(412, 892) {
        // A returning user, so the start opens Main.
        GlobalContext.get().get<JourneySettings>().apply {
            setBoolean("onboarding_completed", true)
            setString("onboarding_paywall_presented_version", "1")
            setBoolean("journey_design04_completed", true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        setContent(ContentHost.content!!)
        // Routing from the start is not immediate, so each check drains the main looper first and
        // waits up to 5 seconds for "News" to appear.
        waitUntil(timeoutMillis = 5_000) { shadowOf(Looper.getMainLooper()).idle(); onAllNodes(hasText("News")).fetchSemanticsNodes().isNotEmpty() }
        onAllNodes(hasText("News")).onFirst().performClick()
        // The looper is drained after each click so navigation posted to it runs before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        onAllNodes(hasText("Open story")).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        onNodeWithText("THE NEWS DESK").assertExists()

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        onNodeWithText("THE NEWS DESK").assertDoesNotExist()
        onAllNodes(hasText("Open story")).onFirst().assertExists()
        // isFinishing is false only if the app's navigation handled the back press instead of
        // closing the activity.
        assertFalse(activity.isFinishing)
    }
}
