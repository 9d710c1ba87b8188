// Stand-in for the Ktor client internals that compiled-form code names `df.*` (h_2 wraps a value; the client d_2 with its pipelines, an interceptor b_2, a config f_2).
package df

object h_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}

/** An HTTP client pipeline: [g] adds an interceptor [block] at [phase] (kept in [interceptors]). */
class Pipeline {
    @JvmField
    val interceptors: MutableList<Pair<Any?, Any?>> = ArrayList()

    /**
     * Only records the pair; nothing here runs the interceptors, unlike Ktor's pipeline.
     */
    fun g(phase: Any?, block: Any?) { interceptors.add(phase to block) }
}

/** The HTTP client: [n] its request pipeline, [o] its send pipeline. */
open class d_2 {
    @JvmField
    val n: Pipeline = Pipeline()

    @JvmField
    val o: Pipeline = Pipeline()
}

/** A pipeline interceptor of [kind] (a suspend lambda) for body [body]. */
class b_2(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val body: Int)

/** An HTTP client config passed to merged lambdas. */
open class f_2
