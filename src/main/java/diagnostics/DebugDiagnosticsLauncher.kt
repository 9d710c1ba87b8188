package diagnostics

/** Opens the development build's diagnostics screen; isEnabled says whether this build has one. */
interface DebugDiagnosticsLauncher {
    fun isEnabled(): Boolean
    fun open()
}
