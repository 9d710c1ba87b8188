package app.dispatch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
class CompiledCasesTest {
    private val journey = JourneySettings(RuntimeEnvironment.getApplication())

    @Test
    fun newsAlertFrequencyChoiceIsShownAndStored() {
        val shown = ComposeHelpers("digest")
        ActionLambda(3, "breaking", journey, shown).invoke()
        assertEquals("breaking", shown.getValue())
        assertEquals("breaking", journey.getString("news_alert_frequency", "digest"))
    }
}
