// Stand-in for the material internals that compiled-form code names `y0.*` (a composable taking a spec, a state and content; insets; an inset placement).
package y0

/** A composable taking a spec, a state, a modifier and content: on the plain composer it draws nothing. */
object i {
    @JvmStatic
    fun d(spec: x0.v4_2?, visible: app.dispatch.l1_2?, modifier: o1.r_2?, content: i1.f_2?, composer: a1.x_2, changed: Int) {}
}

/** Insets: [a] horizontal, [b] vertical. */
object b_2 {
    @JvmField
    val a: Float = 16f

    @JvmField
    val b: Float = 8f
}

/** Places [placeable] inset by [inset] on the axis [kind] picks (0 horizontal, 1 vertical); the plain stand-in places nothing. */
class a_2(@JvmField val inset: Int, @JvmField val kind: Int, @JvmField val placeable: l2.Placeable) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
