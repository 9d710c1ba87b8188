/*
 * Drives the research onboarding component through the whole journey: choosing a platform and
 * timing, restoring a draft, system back, picking intents, and finishing. The Koin factory gives
 * every opened component a new view model on the same settings, so reopening checks restore from
 * storage rather than from memory. The sink records event names in order and merges identify
 * properties into one map. The final assertions read the stored onboarding state back with a new
 * OnboardingRepositoryImpl.
 */
package com.selvoto.mobile.presentation.screen.research

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import app.companion.OnboardingRepositoryImpl
import app.remoteconfig.ConfigRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResearchJourneyTest {
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())
    private val events = mutableListOf<String>()
    private val properties = mutableMapOf<String, Any>()
    private val sink = object : AnalyticsSink {
        // Only the event name is recorded, so the assertions count and order names.
        override fun track(event: AnalyticsEvent) { events += event.name }
        override fun identify(properties: Map<String, Any>) { this@ResearchJourneyTest.properties += properties }
        override fun flush() = Unit
    }

    /**
     * JUnit creates a new instance for each test, so Koin is started here once per test and
     * stopped in tearDown.
     */
    init {
        startKoin {
            modules(module { factory { ResearchOnboardingViewModel(OnboardingRepositoryImpl(settings), ConfigRepository(settings, null), sink) } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun draftIsRestoredAndAnswersAreStoredOnContinue() {
        var finished = 0
        val back = BackDispatcher()
        // Every open() builds a new component on the shared back dispatcher and settings. The
        // finish callback counts completions.
        fun open() = DefaultResearchOnboardingComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), ResearchSource.FRESH_INSTALL) { finished++ }

        // The screen's option taps and its Continue on step 0.
        open().apply {
            onEvent(OnSelectPlatform(PlayPlatform.PS5))
            onEvent(PlatformNext)
            onEvent(OnSelectTiming(PlayTiming.AT_LAUNCH))
        }
        // This second component starts from the stored draft: the timing step, with the platform
        // and timing chosen before.
        val restored = open()
        assertEquals(ResearchOnboardingUiState(ResearchStep.PLAY_TIMING, PlayPlatform.PS5, PlayTiming.AT_LAUNCH), restored.state.value)

        restored.onEvent(ResearchBackEvent) // Continue on step 1
        assertEquals(ResearchStep.INSTALL_INTENT, restored.state.value.step)
        // back() returns true only if a registered callback handled the press.
        assertTrue(back.back()) // system back on the intent step returns to the play plan
        assertEquals(ResearchStep.PLAY_PLAN, restored.state.value.step)
        restored.onEvent(PlatformNext)
        restored.onEvent(ResearchBackEvent)
        restored.onEvent(OnToggleIntent(InstallIntent.NEWS_UPDATES))
        restored.onEvent(OnToggleIntent(InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI))
        restored.onEvent(ResearchDoneEvent) // "Build my experience"
        // The repeated done event must not complete the journey again; finished stays 1.
        restored.onEvent(ResearchDoneEvent)

        val stored = OnboardingRepositoryImpl(settings).loadState()
        // Intents are stored in the order they were toggled.
        assertEquals(ResearchAnswers(PlayPlatform.PS5, PlayTiming.AT_LAUNCH, listOf(InstallIntent.NEWS_UPDATES, InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI)), stored.answers)
        assertEquals("1", stored.completedVersion)
        assertNull(stored.draft)
        assertEquals(1, finished)
        assertEquals(1, events.count { it == "expectation_mismatch_view" })
        assertEquals(2, events.count { it == "install_intent_selected" })
        // The last two events show that submitting the intents comes before completing onboarding.
        assertEquals(listOf("install_intent_submitted", "onboarding_complete"), events.takeLast(2))
        assertEquals("news_updates", properties["primary_intent"])
        assertEquals(true, properties["expectation_mismatch"])
    }
}
