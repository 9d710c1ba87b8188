/*
 * Starts the real activity and drives its Compose content on a 412 by 892 test surface. It opens
 * the News tab and scrolls the feed until the loaded native ad's text appears.
 */
package ads

import android.os.Looper
import androidx.activity.compose.ContentHost
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.selvoto.mobile.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.JourneySettings

/** The app's own start: consent, the ad build config and the feed's native ad effect joined. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FeedNativeAdTest {
    @Test
    fun theFeedShowsALoadedNativeAd() = runDesktopComposeUiTest(412, 892) {
        // A returning user, so the start opens Main.
        GlobalContext.get().get<JourneySettings>().apply {
            // Written before the activity is built, so its start already sees a finished
            // onboarding.
            setBoolean("onboarding_completed", true)
            setString("onboarding_paywall_presented_version", "1")
            setBoolean("journey_design04_completed", true)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Hosts the content the activity published; the !! fails the test if setup published none.
        setContent(ContentHost.content!!)
        // Idles the main looper on each poll, so work posted there runs while the test waits up to
        // five seconds for a News label.
        waitUntil(timeoutMillis = 5_000) { shadowOf(Looper.getMainLooper()).idle(); onAllNodes(hasText("News")).fetchSemanticsNodes().isNotEmpty() }
        onAllNodes(hasText("News")).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolls the first scrollable container until it reaches a node whose text contains Test
        // Ad, so the ad row need not be on screen at first.
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Test Ad", substring = true))
        onAllNodes(hasText("This is a test ad.")).onFirst().assertExists()
    }
}
