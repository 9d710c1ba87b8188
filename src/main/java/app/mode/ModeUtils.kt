/*
 * Holds a mode flow starting at REAL and decides whether a chosen ads environment is active.
 */
package app.mode

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object ModeUtils {
    private val modeState = MutableStateFlow(AdsEnvironment.REAL)
    val modeFlow = modeState.asStateFlow()

    fun isModeActive(
        isDebugMode: Boolean,
        isTestEnabled: Boolean,
        selectedMode: AdsEnvironment,
    ): Boolean {
        // TEST is always active and REAL never; DEBUG needs debug mode or test enabled, e.g. false
        // and true gives true.
        return when (selectedMode) {
            AdsEnvironment.DEBUG -> isDebugMode || isTestEnabled
            AdsEnvironment.TEST -> true
            AdsEnvironment.REAL -> false
        }
    }
}
