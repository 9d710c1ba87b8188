// Stand-in for the merged semantics lambda that compiled-form code names `wf.f_2`.
package wf

/** A semantics block; [kind] picks the body (none here does work). */
class f_2(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = Unit
}
