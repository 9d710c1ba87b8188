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

    /**
     * True even for a job already completed with Unit, whereas kotlinx's complete returns false
     * once the job has completed.
     */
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

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** launch: nothing is started; the job answers at once. */
    @JvmStatic
    fun w(scope: Any?, context: Any?, block: Any?, flags: Int): f1_2 = f1_2()

    /** isActive of a scope. */
    @JvmStatic
    fun u(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true

    /** isActive of a context. */
    @JvmStatic
    fun t(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true

    /** awaitCancellation: suspends for good. */
    @JvmStatic
    fun h(continuation: kotlin.coroutines.Continuation<*>): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    /** delay: the plain host keeps no timers, so it suspends for good. */
    @JvmStatic
    fun l(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    /** coroutineScope(block): the block is a stand-in and does nothing. */
    @JvmStatic
    fun k(block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    /** withTimeoutOrNull(millis, block): the block is a stand-in, so the wait times out (null). */
    @JvmStatic
    fun F(millis: Long, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = null

    /** ensureActive. */
    @JvmStatic
    fun m(context: kotlin.coroutines.CoroutineContext) {
        // Throws a fresh exception, not the job's own cancellation exception as kotlinx's
        // ensureActive does.
        val job = context[kotlinx.coroutines.Job]
        if (job != null && !job.isActive) throw java.util.concurrent.CancellationException("Job was cancelled")
    }
}

/** A job: [b] isActive, [K] join, [f] cancel. */
open class f1_2 {
    open fun b(): Boolean = true

    open fun f(cause: java.util.concurrent.CancellationException?) {}

    /**
     * Returns at once though b still says active, whereas kotlinx's join suspends until the job
     * completes.
     */
    open fun K(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** Job's key, as [e]. */
object y_2 {
    @JvmField
    val e: Any = kotlinx.coroutines.Job
}

/** A cancellable continuation over [delegate]: [q] initCancellability, [s] invokeOnCancellation, [p] getResult. */
class k_2(@JvmField val mode: Int, @JvmField val delegate: kotlin.coroutines.Continuation<*>) {
    @JvmField
    var handler: Any? = null

    fun q() {}

    fun s(handler: Any?) {
        this.handler = handler
    }

    /**
     * Always reports suspended, unlike kotlinx's getResult, which returns a result already
     * delivered.
     */
    fun p(): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
