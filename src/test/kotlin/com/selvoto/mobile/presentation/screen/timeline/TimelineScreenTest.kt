/*
 * Renders the timeline screen in a desktop Compose UI test under Robolectric, with a Koin graph
 * started before each test and stopped after it. The graph registers a release repository over the
 * content API and journey settings, a browser gateway, a snackbar manager and TimelineViewModel,
 * which singleOf builds by resolving its constructor parameters from that same graph. The test
 * checks that the bundled catalog's events sit top to bottom in catalog order. It then taps a
 * source link and reads the browser intent that Robolectric's shadow application recorded.
 */
package com.selvoto.mobile.presentation.screen.timeline

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import app.catalog.TimelineCatalog
import app.platform2.BrowserGateway
import app.platform2.BrowserLauncher
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.ReleaseRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // startKoin fails if a global Koin is already running, so the stopKoin in tearDown is what
        // lets each test start a fresh graph.
        startKoin {
            modules(
                module {
                    single<ReleaseRepository> { DefaultReleaseRepository(ContentApi(JourneySettings(app)), app) }
                    single<BrowserGateway> { BrowserLauncher(app) }
                    single { SnackbarManager() }
                    singleOf(::TimelineViewModel)
                },
            )
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun screenListsTheBundledEventsInOrderAndOpensASource() = runDesktopComposeUiTest(height = 4000) {
        setContent { TimelineScreen(DefaultTimelineComponent(DefaultComponentContext(LifecycleRegistry()))) }
        // Takes the top edge of each catalog event's title node in catalog order. The comparison
        // with the sorted copy passes only if the tops never decrease: 120, 300, 480 passes but
        // 300, 120, 480 fails. Each title must match exactly one node, or onNodeWithText fails.
        val tops = TimelineCatalog.timelineEvents.map { onNodeWithText(it.title).getBoundsInRoot().top }
        assertEquals(tops.sorted(), tops)
        onNodeWithText("Publisher update".uppercase()).assertExists()

        onNodeWithText("Rockstar Games (YouTube) ↗").performClick()
        // nextStartedActivity hands back the intent Robolectric recorded and removes it. It is
        // null if the tap started nothing, so the next line would then fail.
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.youtube.com/watch?v=QdBZY2fkU-0", view.dataString)
    }
}
