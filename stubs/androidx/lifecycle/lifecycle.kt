// Stand-in for the merged lambda that compiled-form code names `androidx.lifecycle.k0_2` (kind 1: a pager's page count).
package androidx.lifecycle

class k0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (captured as app.nestedscroll.IntRange2).getLayoutInfo().pageCount
        else -> null
    }
}
