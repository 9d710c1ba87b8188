// Stand-in for the Ktor content-type parser that compiled-form code names `kc.a2_2` (merged with a data store initializer runner).
package kc

object a2_2 {
    /** Parses a Content-Type header value. */
    @JvmStatic
    fun B(value: String): uf.f_2 = uf.f_2(value.substringBefore(';').trim())

    /** Runs the data store's initializers [list] against [api] (the stand-in store has none to run). */
    @JvmStatic
    fun g(list: List<*>, api: l4.k_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
