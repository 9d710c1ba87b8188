// Stands in for kotlinx.coroutines' flow collector internals under compiled-form names (h_2 collector, g_2/y0_2 flow, j0_2 read-only shared flow, o0_2 collect and first, g0_2/n0_2 mutable shared flow).
package ph

import app.coroutines.ResumeContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Receives one value of a flow; answers the suspension marker or Unit. */
interface h_2 {
    fun d(value: Any?, continuation: ResumeContinuation): Any?

    /** The same from a Kotlin continuation, which is resumed with what [d] resumes. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun d(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = d(value, object : ResumeContinuation {
        override fun resumeWith(result: Any?) = continuation.resumeWith(Result(result))

        override fun getContext(): kotlin.coroutines.CoroutineContext = continuation.context
    })
}

/** A flow: [a] collects it into a collector. */
open class g_2 {
    open fun a(collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A state flow: [a] collects it into a collector. */
open class y0_2 : g_2()

/** A read-only shared flow over [d]. */
class j0_2(@JvmField val d: g_2)

/** Flow operators: [l] collects [flow] with the suspend [block], [o] is first(). */
object o0_2 {
    @JvmStatic
    fun l(flow: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(flow: kotlinx.coroutines.flow.Flow<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** MutableSharedFlow under its compiled-form name. */
interface g0_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** SharedFlowImpl: a shared flow with one buffered slot; [q] is tryEmit. */
class n0_2(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 1)) :
    g0_2, kotlinx.coroutines.flow.MutableSharedFlow<Any?> by flow {
    fun q(value: Any?): Boolean = tryEmit(value)

    /**
     * k returns Unit at once, while a real SharedFlow's collect never completes normally and
     * suspends until cancelled.
     */
    companion object {
        /** collect into a stand-in collector: nothing is received. */
        @JvmStatic
        fun k(flow: n0_2, collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}
