package app.mode

import app.state.StateFlowFactory

/**
 * State starts at REAL; modeFlow exposes it read-only.
 */
object ModeUtils {
    private val modeState = StateFlowFactory.create(AdsEnvironment.REAL)
    val modeFlow = StateFlowFactory.readOnly(modeState)

    fun isModeActive(
        isDebugMode: Boolean,
        isTestEnabled: Boolean,
        selectedMode: AdsEnvironment,
    ): Boolean {
        // The result is always evaluated for REAL; selectedMode is not consulted.
        return when (AdsEnvironment.REAL) {
            AdsEnvironment.DEBUG -> isDebugMode || isTestEnabled
            AdsEnvironment.TEST -> true
            AdsEnvironment.REAL -> false
        }
    }
}
