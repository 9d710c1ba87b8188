// Stand-in for the string-building helpers that compiled-form code names `app.coroutine.HashCombiner` and `app.coroutine.y1_2` (and its node key-hash setter), and Compose UI's composition-local keys (context, density `k1_2.h`, layout direction `k1_2.n`), a string join (Strings) and the Compose host view that replays touches (LayoutParams).
package app.coroutine

object HashCombiner {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}

/** String building helpers. */
object y1_2 {
    /** Appends [a], [b] and [c] to [builder] and returns the text. */
    @JvmStatic
    fun r(builder: StringBuilder, a: String, b: String, c: String): String = builder.append(a).append(b).append(c).toString()

    /** One step of a data class hash: adds [value] to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** Sets a node's composite key hash [hash] (when it changed) and reconciles it: nothing on the plain composer. */
    @JvmStatic
    fun x(hash: Int, composer: a1.x_2, setHash: Any?, sameComposer: a1.x_2, applyHash: Any?) {}
}

/** The composition-local key of the Android context. */
object ComposeKeys {
    @JvmField
    val contextKey: Any = Any()
}

/** The composition-local key of the density. */
object ScrollScope {
    @JvmField
    val dimensions: Any = Any()
}

/** Composition locals: [h] the density (the same key as [ScrollScope.dimensions]), [n] the layout direction. */
object k1_2 {
    @JvmField
    val h: Any = ScrollScope.dimensions

    @JvmField
    val n: app.dispatch.l0_2 = app.dispatch.l0_2()
}

/** Joins three strings. */
object Strings {
    @JvmStatic
    fun concat(a: String, b: String, c: String): String = a + b + c
}

/** The Compose host view: [lastMotionEvent] and [lastEventTime] of its last touch; [sendSimulatedEvent] replays it as [action] at [eventTime]. */
open class LayoutParams(context: android.content.Context) : android.view.View(context) {
    @JvmField
    var lastMotionEvent: android.view.MotionEvent? = null

    @JvmField
    var lastEventTime: Long = 0L

    /**
     * Ignores forceHover and keeps only the first pointer's position; Compose's host view copies
     * every pointer of the event.
     */
    fun sendSimulatedEvent(event: android.view.MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val simulated = android.view.MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState)
        dispatchTouchEvent(simulated)
        simulated.recycle()
    }
}
