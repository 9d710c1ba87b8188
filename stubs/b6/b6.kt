// Stand-in for the merged runnable that compiled-form code names `b6.d_2`.
package b6

/** A merged runnable capturing [a], [b] and [c]; [kind] picks the body (none here does work). */
class d_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {}
}
