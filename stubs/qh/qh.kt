// Stand-in for the kotlinx.coroutines flow-channel internals that compiled-form code names `qh.*` (send-to-channel collectors e and g_2).
package qh

/** Sends each element to its channel: [c] sends one. */
open class e {
    /**
     * Drops the element and returns Unit at once; the real collector sends it to its channel and
     * may suspend.
     */
    open fun c(element: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** Forwards each value to its collector: [f] forwards one. */
open class g_2 {
    open fun f(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
