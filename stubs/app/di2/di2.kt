// Stands in for the library internals that compiled-form code names in app.di2 (the current application lookup, the missing-resource error).
package app.di2

import android.content.Context
import org.jetbrains.compose.resources.MissingResourceException

/** The running application, found the way libraries find it without a context: ActivityThread.currentApplication. */
object Discovery {
    @JvmStatic
    fun get(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
            ?: throw IllegalStateException("No application is running")
}

object ResourceErrors {
    /** A resource path that no asset or class-loader entry holds. */
    @JvmStatic
    fun missing(path: String): Nothing = throw MissingResourceException(path)
}

/** An entry holding one [value]. */
open class ValueEntry(@JvmField val value: Any?)
