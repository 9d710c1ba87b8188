// Stand-in for the merged click lambda that compiled-form code names `n0.j_2`.
package n0

/** A click lambda capturing [state]; [kind] picks the body (none here does work). */
class j_2(@JvmField val kind: Int, @JvmField val state: Any?) : () -> Unit {
    override fun invoke() = Unit
}
