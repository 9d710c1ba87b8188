// Stand-in for the library value holder that compiled-form code names `m6.*`, and the image loader `m6.q_2`.
package m6

/** A value a merged lambda hands back unchanged. */
open class l_2

/** An image loader: [a] executes a request. */
open class q_2 {
    open fun a(request: a7.g_2, flags: Int, continuation: kotlin.coroutines.Continuation<*>): Any? = null

    companion object {
        @JvmField
        val e_2: Any? = null
    }
}
