/*
 * Checks that DispatchTask with 9 and with 11 forwards platform and intent taps to a
 * DefaultResearchOnboardingComponent built on a bare lifecycle. Koin is started by hand when the
 * test class is built, with one factory for ResearchOnboardingViewModel on real settings. It is
 * stopped after each test, because JUnit makes a new instance per test and startKoin refuses to
 * start twice.
 */
package app.dispatch

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import app.companion.OnboardingRepositoryImpl
import app.remoteconfig.ConfigRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.presentation.screen.research.DefaultResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingViewModel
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchTaskTest {
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())
    /**
     * The sink discards every event, so analytics play no part in the result.
     */
    private val sink = object : AnalyticsSink {
        override fun track(event: AnalyticsEvent) = Unit
        override fun flush() = Unit
    }

    init {
        startKoin { modules(module { factory { ResearchOnboardingViewModel(OnboardingRepositoryImpl(settings), ConfigRepository(settings, null), sink) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun researchTapsReachTheComponent() {
        // The trailing lambda does nothing, and the test reads the component's state directly.
        val component = DefaultResearchOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), ResearchSource.FRESH_INSTALL) {}
        DispatchTask(9, component, PlayPlatform.PS5).invoke()
        DispatchTask(11, component, InstallIntent.NEWS_UPDATES).invoke()
        DispatchTask(11, component, InstallIntent.NEWS_UPDATES).invoke()
        // Three taps on one intent turn it on, off and on again, leaving it in the list once.
        DispatchTask(11, component, InstallIntent.NEWS_UPDATES).invoke()
        assertEquals(PlayPlatform.PS5, component.state.value.platform)
        assertEquals(listOf(InstallIntent.NEWS_UPDATES), component.state.value.intents)
    }
}
