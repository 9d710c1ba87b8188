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
import androidx.compose.ui.test.runDesktopComposeUiTest
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * README's start command: launches MainActivity on the Robolectric host, draws what it sets as
 * content, taps the texts (or icon descriptions) given in -Dtaps (separated by ';') in order, and writes each screen's PNG
 * and visible texts under target/start/.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val taps = System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = checkNotNull(ContentHost.content) { "MainActivity set no content" }
        runDesktopComposeUiTest(412, 892) {
            setContent(content)
            screen(out, 0, "start")
            taps.forEachIndexed { i, text ->
                onAllNodes(hasText(text, substring = true) or hasContentDescription(text, substring = true)).onFirst().performClick()
                allowRequestedPermissions(activity)
                screen(out, i + 1, text)
            }
        }
    }

    /** The host's permission dialog: the user allows what the app asked for. */
    private fun allowRequestedPermissions(activity: MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        if (activity.backHandler == null) return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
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
        val name = "%02d".format(index)
        // A sheet or dialog is a root of its own, drawn over the screen: the top-most root is written.
        val roots = onAllNodes(isRoot(), useUnmergedTree = true)
        ImageIO.write(roots.onLast().captureToImage().toAwtImage(), "png", File(out, "$name.png"))
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        roots.fetchSemanticsNodes().forEach(::walk)
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("screen $name after \"$after\": ${texts.joinToString(" | ")}")
    }
}
