// Stands in for kotlinx.coroutines' flow collector internals under compiled-form names (h_2 collector, g_2 decode step holder, g0_2/n0_2 mutable shared flow).
package ph

import app.coroutines.ResumeContinuation

/** Receives one value of a flow; answers the suspension marker or Unit. */
interface h_2 {
    fun d(value: Any?, continuation: ResumeContinuation): Any?
}

open class g_2

/** MutableSharedFlow under its compiled-form name. */
interface g0_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** SharedFlowImpl: a shared flow with one buffered slot; [q] is tryEmit. */
class n0_2(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 1)) :
    g0_2, kotlinx.coroutines.flow.MutableSharedFlow<Any?> by flow {
    fun q(value: Any?): Boolean = tryEmit(value)
}
