// Stand-in for the Ktor HTTP client internals that compiled-form code names `hf.*`.
package hf

/** The client: [e] its coroutine context, [b] executes a request. */
open class d_2 {
    @JvmField
    val job = mh.f1_2()

    fun e(): ClientContext = ClientContext(job)

    open fun b(request: k.d2_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A coroutine context: [j] answers the element under a key (the client's job). */
class ClientContext(@JvmField val job: mh.f1_2) {
    fun j(key: Any?): Any? = if (key === mh.y_2.e) job else null
}

/** An HTTP client engine config passed to merged lambdas. */
open class f_2
