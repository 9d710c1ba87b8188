// Stand-in for the library internals that compiled-form code names `b0.*` (merged effect and click lambdas, a helper, the text font state `g_2`, the lazy item scope `c_2`, an owner p_2, an int pair w_2).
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

/** A text layout's font state: its paragraph intrinsics [e]. */
open class g_2 {
    @JvmField
    var e: Any? = null
}

/** A helper that takes an [r8.j_2] in [a]. */
open class r_2 {
    open fun a(value: r8.j_2) {}
}

/** An owner passed to merged lambda n1_2 (body 5). */
open class p_2

/** A pair of ints [a] and [b]. */
class w_2(@JvmField val a: Int, @JvmField val b: Int)
