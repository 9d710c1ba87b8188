// Stands in for the Android part of Compose resources (AndroidContextProvider, which keeps the application context; compiled-form field d).
package org.jetbrains.compose.resources

import android.content.Context

object AndroidContextProvider {
    /** The application context once the provider has started; null before. */
    @JvmField
    var d: Context? = null
}
