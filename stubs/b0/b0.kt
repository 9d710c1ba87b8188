// Stand-in for the merged effect lambda that compiled-form code names `b0.o_2`, and the text font state `b0.g_2`.
package b0

/** A merged effect lambda capturing [a], [b] and [c]; [kind] picks the body (none here does work). */
class o_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}

/** A text layout's font state: its paragraph intrinsics [e]. */
open class g_2 {
    @JvmField
    var e: Any? = null
}
