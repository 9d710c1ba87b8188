// Stand-in for the Compose overscroll internals that compiled-form code names `timer.*` (its configuration, the effect factory).
package timer

/** Limits read before an overscroll effect is made. */
object Limits {
    @JvmField
    val maxItems: Int = Int.MAX_VALUE
}

/** The composition-local key of the overscroll configuration. */
object TimerKeys {
    @JvmField
    val timer: Any = Any()
}

/** An overscroll configuration: its glow colour [delayMillis] and content [padding]. */
open class TimerState(@JvmField val delayMillis: Long, @JvmField val padding: Any?)

/** The overscroll effect made for [context] at [dimensions]. */
class TimerSession(val context: android.content.Context, val dimensions: units.Dimensions, val delayMillis: Long, val padding: Any?)

/** A threshold of [value]. */
data class Threshold(val value: Int)
