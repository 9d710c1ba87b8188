// Stands in for kotlinx.coroutines' flow collector internals under compiled-form names (h_2 collector, g_2 decode step holder).
package ph

import app.coroutines.ResumeContinuation

/** Receives one value of a flow; answers the suspension marker or Unit. */
interface h_2 {
    fun d(value: Any?, continuation: ResumeContinuation): Any?
}

open class g_2
