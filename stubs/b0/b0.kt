// Stand-in for the merged lambdas that compiled-form code names `b0.o_2` and `b0.k_2`, and the lazy item scope `b0.c_2`.
package b0

/** A merged effect lambda capturing [a], [b] and [c]; [kind] picks the body (none here does work). */
class o_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}

/** A merged click lambda capturing [state]; [kind] picks the body (none here does work). */
class k_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A lazy item scope. */
interface c_2
