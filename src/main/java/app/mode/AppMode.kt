/*
 * Ties the debug diagnostics launcher to the build. Enablement is computed on every call from the
 * debug flag and the mode flow's current value.
 */
package app.mode

import diagnostics.DebugDiagnosticsLauncher

/** The build's mode: the diagnostics entry exists only while ModeUtils reports the mode active. */
class AppMode(private val isDebugBuild: Boolean) : DebugDiagnosticsLauncher {
    override fun isEnabled(): Boolean = ModeUtils.isModeActive(isDebugBuild, false, ModeUtils.modeFlow.value)

    /** This build ships no diagnostics screen, so there is nothing to open. */
    override fun open() = Unit
}
