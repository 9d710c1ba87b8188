// Stand-in names that compiled-form code gives kotlinx.coroutines types.
package mh

typealias b0_2 = kotlinx.coroutines.CoroutineScope

/** GlobalScope, as [d]. */
object a1_2 {
    @JvmField
    val d: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}

/** A job (Job): [f] cancels it. */
interface n1_2 {
    fun f(cause: java.util.concurrent.CancellationException?)
}

/** A job's state machine (JobSupport): [l0] completes it, [Y] completes it with a state, [f] cancels it. */
open class v1_2 : n1_2 {
    @JvmField
    var state: Any? = null

    open fun l0(): Boolean = Y(Unit) == Unit

    open fun Y(proposed: Any?): Any? {
        if (state == null) state = proposed
        return state
    }

    override fun f(cause: java.util.concurrent.CancellationException?) {
        Y(t_2(cause ?: java.util.concurrent.CancellationException("Job was cancelled"), false))
    }
}

/** A completable job (CompletableJob). */
open class h1_2 : v1_2()

/** A job made by Job() (JobImpl). */
open class x1_2 : v1_2()

/** A disposable handle: [a] disposes it. */
fun interface p0_2 {
    fun a()
}

/** A completed-exceptionally state of [a]; [handled] says whether it was handled. */
class t_2(@JvmField val a: Throwable, handled: Boolean)

/** CancellationException helpers: [a] makes one of [message] with [cause]. */
object d0_2 {
    @JvmStatic
    fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        java.util.concurrent.CancellationException(message).also { it.initCause(cause) }
}
