// Stand-in for Compose resources' Android context provider (Android-only, not in the desktop artifact).
package org.jetbrains.compose.resources

/** The application context the provider captured at start; none on this host. */
object AndroidContextProvider {
    @JvmField
    var d: android.content.Context? = null
}
