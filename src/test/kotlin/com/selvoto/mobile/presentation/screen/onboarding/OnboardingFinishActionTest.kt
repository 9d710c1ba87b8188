/*
 * Checks OnboardingFinishAction without Android or Koin. The action counts taps in the holder it
 * is given and does nothing until the third tap. On that tap it finishes and reports
 * OnboardingComplete carrying the config's onboardingVersion, and later taps add nothing.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.OnboardingComplete
import app.dispatch.l1_2
import app.dispatch.v1_2
import app.remoteconfig.ResearchUiState
import com.selvoto.mobile.domain.model.ResearchSource
import org.junit.Assert.assertEquals
import org.junit.Test

class OnboardingFinishActionTest {
    @Test
    fun thirdTapReportsCompletionWithTheConfigVersionAndFinishesOnce() {
        val events = mutableListOf<AnalyticsEvent>()
        val sink = object : AnalyticsSink {
            override fun track(event: AnalyticsEvent) { events += event }
            override fun flush() = Unit
        }
        var finished = 0
        val counter = v1_2(0)
        // The onboardingVersion "7" is expected to reappear in the reported event.
        val action = OnboardingFinishAction({ finished++ }, counter, l1_2(false), sink, l1_2(ResearchUiState(onboardingVersion = "7")))

        // After two taps the counter reads 2 and nothing has finished.
        repeat(2) { action.invoke() }
        assertEquals(2, counter.g())
        assertEquals(0, finished)

        // Taps three and four give one finish and one event, so the fourth tap does nothing.
        repeat(2) { action.invoke() }
        assertEquals(1, finished)
        assertEquals(listOf(OnboardingComplete(ResearchSource.FRESH_INSTALL, "7")), events)
    }
}
