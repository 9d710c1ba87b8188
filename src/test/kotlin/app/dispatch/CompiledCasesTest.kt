/*
 * Checks two cases against real settings. ActionLambda with 3 sets both the shown news alert
 * frequency and the stored one. SwitchLambda with 14 toggles a research intent on and back off.
 */
package app.dispatch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingUiState

@RunWith(RobolectricTestRunner::class)
class CompiledCasesTest {
    private val journey = JourneySettings(RuntimeEnvironment.getApplication())

    @Test
    fun newsAlertFrequencyChoiceIsShownAndStored() {
        // The value starts at "digest", the same default the read below falls back to, so only a
        // real write yields "breaking".
        val shown = ComposeHelpers("digest")
        ActionLambda(3, "breaking", journey, shown).invoke()
        assertEquals("breaking", shown.getValue())
        assertEquals("breaking", journey.getString("news_alert_frequency", "digest"))
    }

    @Test
    fun intentReducerTogglesTheIntent() {
        val empty = ResearchOnboardingUiState()
        val picked = SwitchLambda(14, InstallIntent.GUIDES).invoke(empty) as ResearchOnboardingUiState
        assertEquals(listOf(InstallIntent.GUIDES), picked.intents)
        // Applied to its own result, the reducer removes GUIDES again, giving a state equal to the
        // empty one.
        assertEquals(empty, SwitchLambda(14, InstallIntent.GUIDES).invoke(picked))
    }
}
