/*
 * Renders ResearchScreen in a desktop Compose UI test while running under Robolectric. The view
 * model and a SettingsRepository are provided as Koin singles on one JourneySettings. The test
 * clicks the PS5 option and Continue. It then checks that the component moved to the timing step
 * and that the screen shows the step counter "2 / 3".
 */
package com.selvoto.mobile.presentation.screen.research

import analytics.events.NoOpAnalyticsSink
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import app.companion.OnboardingRepositoryImpl
import app.remoteconfig.ConfigRepository
import app.settings.SettingsRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResearchScreenTest {
    private val journey = JourneySettings(RuntimeEnvironment.getApplication())

    /**
     * Koin is started for each test instance and stopped in tearDown, so tests do not share a view
     * model.
     */
    init {
        startKoin {
            modules(module {
                single { ResearchOnboardingViewModel(OnboardingRepositoryImpl(journey), ConfigRepository(journey, null), NoOpAnalyticsSink()) }
                // The timing step's editorial image reads the settings.
                single { SettingsRepository(journey) }
            })
        }
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun continueWithAPlatformOpensTheTimingStep() = runDesktopComposeUiTest(400, 900) {
        // The component gets a lifecycle but no back handler, and its finish callback does
        // nothing.
        val component = DefaultResearchOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), ResearchSource.FRESH_INSTALL) {}
        setContent { ResearchScreen(component) }
        onNodeWithText(PlayPlatform.PS5.label).performClick()
        onNodeWithText("Continue").performClick()
        // Waits until recomposition and event handling settle before state is read.
        waitForIdle()

        assertEquals(ResearchStep.PLAY_TIMING, component.state.value.step)
        onNodeWithText("2 / 3").assertExists()
    }
}
