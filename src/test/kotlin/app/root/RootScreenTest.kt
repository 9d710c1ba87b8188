/*
 * Starts MainActivity under Robolectric, draws the content it registered on ContentHost in a
 * desktop Compose test, and sends two messages through the SnackbarManager taken from Koin. The
 * first message is indefinite and has a Retry action, so the second must wait behind it. Clicking
 * Retry must run the action and end the first message, and only then does the second appear.
 */
package app.root

import android.os.Looper
import androidx.activity.compose.ContentHost
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.selvoto.mobile.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snackbar.SnackbarDuration
import snackbar.SnackbarManager

/** View models' messages reach the root screen of the started app, one at a time. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RootScreenTest {
    @Test
    fun messagesShowOnTheRootScreenAndTheirActionRuns() {
        // setup() takes the activity through create, start and resume, and afterwards both the
        // Koin context and ContentHost.content are expected to be ready.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val snackbars = GlobalContext.get().get<SnackbarManager>()
        var retried = false
        runDesktopComposeUiTest(400, 800) {
            setContent(checkNotNull(ContentHost.content))
            snackbars.show("Could not restore", "Retry", SnackbarDuration.Indefinite) { retried = true }
            snackbars.show("Saved PNG to Photos")
            // Draining the main looper lets the manager deliver the first message before the
            // assertions run.
            shadowOf(Looper.getMainLooper()).idle()
            onNodeWithText("Could not restore").assertExists()
            onNodeWithText("Saved PNG to Photos").assertDoesNotExist()
            onNodeWithText("Retry").performClick()
            // waitForIdle lets the dismissal settle so the queue can move on to the second
            // message.
            waitForIdle()
            assertTrue(retried)
            onNodeWithText("Saved PNG to Photos").assertExists()
        }
    }
}
