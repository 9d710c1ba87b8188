/*
 * Tests the share card under Robolectric: capping the watermark, the countdown to a served
 * release, format changes, sharing through the chooser, saving to MediaStore, and the sheet's UI.
 * component() sets an unconfined Main, builds a ShareViewModel, registers it in Koin and returns a
 * DefaultShareComponent, so each test calls it exactly once. Koin is stopped after every test.
 * Sharing and saving finish asynchronously, so those tests poll or wait with timeouts.
 */
package com.selvoto.mobile.presentation.screen.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runDesktopComposeUiTest
import app.newsfeed.DateLocalizer
import app.platform2.ShareCardSender
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.domain.model.ShareCardFormat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import newsbackend.LocalNewsServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by the view model and the tests, which read its emitted messages.
     */
    private val snackbars = SnackbarManager()

    /**
     * startKoin throws if Koin is already running, so this must be called only once per test.
     * tearDown stops Koin.
     */
    private fun component(): ShareComponent {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val viewModel = ShareViewModel(DefaultReleaseRepository(ContentApi(JourneySettings(app)), app), ShareCardSender(app), snackbars)
        startKoin { modules(module { single { viewModel } }) }
        return DefaultShareComponent(DefaultComponentContext(LifecycleRegistry())) {}
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun watermarkIsCappedAt24Characters() {
        val component = component()
        // Thirty characters go in, and only the first 24 are kept.
        component.onWatermarkChanged("A".repeat(30))
        assertEquals("A".repeat(24), component.state.value.config.watermarkName)
    }

    @Test
    fun cardCountsDownToTheBackendRelease() = LocalNewsServer("[]", """{"releaseDate":"2099-11-19","dateStatus":"official_date",""" +
        """"displayDate":"November 19, 2099","source":"Rockstar Games","sourceUrl":"","exactTimeConfirmed":false,"lastVerifiedEpochMillis":1}""").start().use { server ->
        JourneySettings(app).putString(ContentApi.BASE_URL_KEY, server.baseUrl)
        val component = component()
        // Waits up to 10 s for the state flow to carry the served release with a countdown that is
        // not on launch day.
        val state = runBlocking { withTimeout(10_000) { component.state.first { it.releaseInfo?.displayDate == "November 19, 2099" && it.countdown?.isLaunchDay == false } } }
        // Expected days are the remaining milliseconds divided as whole numbers by 86,400,000, so
        // any partial day is dropped.
        assertEquals((state.releaseInfo!!.releaseEpochMillis - System.currentTimeMillis()) / 86_400_000, state.countdown!!.days)
    }

    @Test
    fun formatChangeUpdatesTheCard() {
        val component = component()
        component.onFormatSelected(ShareCardFormat.SQUARE)
        assertEquals(ShareCardFormat.SQUARE, component.state.value.config.format)
    }

    @Test
    fun shareStartsTheChooserWithThePng() {
        component().onShareCard(ImageBitmap(16, 16))
        var chooser: Intent? = null
        // Polls up to 100 times with 50 ms sleeps, about 5 s in all, because the chooser is
        // started asynchronously.
        for (i in 0 until 100) { chooser = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(50); null }; if (chooser != null) break }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        assertEquals("gta-vi-countdown.png", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
        val png = File(app.cacheDir, "shared_cards/gta-vi-countdown.png").readBytes()
        // The first four bytes must be the start of the standard PNG file signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test
    fun saveImageStoresThePngInTheGallery() {
        component().onSaveCard(ImageBitmap(16, 16))
        // Waits up to 10 s for the save to report through the snackbar.
        assertEquals("Saved PNG to Photos", runBlocking { withTimeout(10_000) { snackbars.messages.first() } }.message)
        // Exactly one insert must have reached the content resolver.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("gta-vi-countdown.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun sheetContentSelectsAFormatAndCapsTheTypedWatermark() = runDesktopComposeUiTest(height = 3000) {
        val component = component()
        setContent {
            CompositionLocalProvider(DateLocalizer.LocalCode provides "en") {
                // The sheet gets a graphics layer, the component, a composition-bound scope and
                // the collected state.
                Column { ShareSheetContent(rememberGraphicsLayer(), component, rememberCoroutineScope(), component.state.collectAsState()) }
            }
        }
        onNodeWithText("Add your name...").assertExists()
        onNodeWithText(ShareCardFormat.SQUARE.label).performClick()
        // The single node with a set-text action is the watermark field. Typing 30 characters must
        // still leave 24.
        onNode(hasSetTextAction()).performTextInput("B".repeat(30))
        waitForIdle()
        assertEquals(ShareCardFormat.SQUARE, component.state.value.config.format)
        assertEquals("B".repeat(24), component.state.value.config.watermarkName)
    }
}
