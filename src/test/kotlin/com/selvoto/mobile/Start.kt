/*
 * Runs the app from start to finish as a scripted session and records what each screen shows.
 * start reads the system properties. If news or release data is given, it starts a LocalNewsServer
 * and stores its base URL in JourneySettings, then marks the network online, all before
 * MainActivity is built. It then draws the activity's registered content in a desktop Compose
 * test. Each step is followed by allowRequestedPermissions, pause and screen, in that order, and
 * the session stops early if the activity finishes. The widget and the alarms run only after the
 * Compose session ends, on the state the steps left behind.
 */
package com.selvoto.mobile

import androidx.activity.compose.ContentHost
import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.runDesktopComposeUiTest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvoto.mobile.widget.CountdownWidgetProvider
import java.io.File
import java.time.Duration
import java.time.Instant
import newsbackend.LocalNewsServer
import org.robolectric.Shadows.shadowOf
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.JourneySettings
import remote.ContentApi

/**
 * README's start command: launches MainActivity on the Robolectric host, draws what it sets as
 * content, taps the texts (or icon descriptions) given in -Dtaps (separated by ';', "swipe up" scrolls, "back" presses
 * the device's back button) in order, lets a user's pause pass after each, and writes each screen's PNG and visible
 * texts under target/start/. The device is online. -Dnews and -Drelease name JSON files (a NewsItemDto list, a ReleaseInfoDto)
 * that the news backend stand-in serves; -Dwidget=true places the countdown widget after the taps and -Dalarms=true
 * fires the scheduled alarms, writing their texts to widget.txt and alarms.txt.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // For example "News; Open story;" becomes ["News", "Open story"]. Blank entries from extra
        // separators are dropped, and with no property there are no steps.
        val taps = System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        // The output folder is emptied on every run so screens left over from a longer earlier run
        // do not remain.
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val news = System.getProperty("news")
        val release = System.getProperty("release")
        // The server starts only when at least one property is given. A missing news file serves
        // the empty list "[]", and a missing release file passes null.
        val server = if (news == null && release == null) null else
            LocalNewsServer(news?.let { File(it).readText() } ?: "[]", release?.let { File(it).readText() }).start()
        // The base URL is written to settings before the activity is built, so it is already there
        // when the app starts.
        server?.let { JourneySettings(RuntimeEnvironment.getApplication()).putString(ContentApi.BASE_URL_KEY, it.baseUrl) }
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ContentHost.content is what MainActivity registered during setup. Without it there is
        // nothing to draw, and the run stops with this message.
        val content = checkNotNull(ContentHost.content) { "MainActivity set no content" }
        runDesktopComposeUiTest(412, 892) {
            setContent(content)
            // Screen 00 is the state right after the start, before any step.
            screen(out, 0, "start")
            for ((i, text) in taps.withIndex()) {
                // "swipe up" is the user's scroll gesture on the screen, "back" the device's back button; any other entry is a tap.
                when (text) {
                    "swipe up" -> onAllNodes(isRoot()).onLast().performTouchInput { swipeUp(centerY + height / 4, centerY - height / 4, durationMillis = 1000) }
                    "back" -> activity.onBackPressed()
                    else -> onAllNodes(hasText(text, substring = true) or hasContentDescription(text, substring = true)).onFirst().performClick()
                }
                // This runs after every kind of step, because any step may lead the app to request
                // a permission.
                allowRequestedPermissions(activity)
                pause()
                // Step files are numbered from 01, so file i + 1 shows the state after taps[i].
                screen(out, i + 1, text)
                // Once the activity is finishing, later steps would act on a closing screen. The
                // loop stops and notes the reason in the last text file.
                if (activity.isFinishing) {
                    File(out, "%02d.txt".format(i + 1)).appendText("(the activity finished)\n")
                    println("the activity finished")
                    break
                }
            }
        }
        if (System.getProperty("widget") == "true") placeWidget(out)
        if (System.getProperty("alarms") == "true") fireAlarms(out)
        // The server is null when it was never started, so closing is skipped then.
        server?.close()
    }

    /** The device's default network reaches the internet, as a device's does. */
    private fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // A new capability set gets only the internet capability and is attached to the active
        // network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A user's pause between steps: three seconds pass on the Compose clock and the main looper's alike. */
    private fun ComposeUiTest.pause() = repeat(30) {
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The launcher's part: places the countdown widget and writes the texts it shows. */
    private fun placeWidget(out: File) {
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val texts = mutableListOf<String>()
        // A depth-first walk collects the text of every TextView in layout order.
        fun walk(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // createWidget returns the new widget's id, and getViewFor returns the view inflated for
        // it from the countdown layout.
        walk(widgets.getViewFor(widgets.createWidget(CountdownWidgetProvider::class.java, R.layout.widget_countdown)))
        File(out, "widget.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("widget: ${texts.joinToString(" | ")}")
    }

    /** Fires each scheduled alarm and writes its time and the notifications posted. */
    private fun fireAlarms(out: File) {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Each scheduled alarm is fired in turn, and its trigger time is recorded as an ISO-8601
        // instant.
        val lines = alarms.scheduledAlarms.map { alarm ->
            alarms.fireAlarm(alarm)
            "alarm at ${Instant.ofEpochMilli(alarm.triggerAtMs)}"
        }
        // Work the alarms posted to the main looper runs here, before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Every notification posted by this point is listed, including any from the earlier steps.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.map {
            "notification: ${it.extras.getString(Notification.EXTRA_TITLE)} | ${it.extras.getString(Notification.EXTRA_TEXT)}"
        }
        File(out, "alarms.txt").writeText((lines + posted).joinToString("\n", postfix = "\n"))
        println((lines + posted).joinToString("\n"))
    }

    /** The host's permission dialog: the user allows what the app asked for. */
    private fun allowRequestedPermissions(activity: MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is granted while the activity's backHandler is null.
        if (activity.backHandler == null) return
        // Only the most recent request is answered, so each call handles at most one request.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // An all-zero IntArray marks every permission as granted, because PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    private fun ComposeUiTest.screen(out: File, index: Int, after: String) {
        // The app's main-thread work (view models, navigation) runs on the Android main looper;
        // background work (image loading) posts back to it, so the two are drained a few times.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            waitForIdle()
            Thread.sleep(50)
        }
        // Two-digit names such as 00 and 01 keep the files in step order when sorted.
        val name = "%02d".format(index)
        // A sheet or dialog is a root of its own, drawn over the screen: the top-most root is written.
        val roots = onAllNodes(isRoot(), useUnmergedTree = true)
        // Only the top-most root is saved as the PNG, but the text file below collects texts from
        // every root.
        ImageIO.write(roots.onLast().captureToImage().toAwtImage(), "png", File(out, "$name.png"))
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // A node's Text property holds a list, and each entry is written on its own line. The
            // unmerged tree is used so that each text is read from its own node.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        roots.fetchSemanticsNodes().forEach(::walk)
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("screen $name after \"$after\": ${texts.joinToString(" | ")}")
    }
}
