// Stand-in for the context lookup of androidx.test (`ApplicationProvider`, absent from the app) and Compose resources' missing-resource error, as app.resources.ResourceLoader names them.
package app.di2

import org.jetbrains.compose.resources.MissingResourceException

/** The test library's application-context lookup; outside tests the class is absent. */
object Discovery {
    fun get(): android.content.Context = throw NoClassDefFoundError("androidx/test/core/app/ApplicationProvider")
}

object ResourceErrors {
    fun missing(path: String): Nothing = throw MissingResourceException(path)
}
