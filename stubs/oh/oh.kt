// Stand-in for the kotlinx.coroutines channel that compiled-form code names `oh.*`.
package oh

/** A channel: [g] receives the next element. */
interface e {
    fun g(continuation: kotlin.coroutines.Continuation<*>): Any?
}
