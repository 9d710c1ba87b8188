// Stand-in for the material internals that compiled-form code names `y0.*` (a composable taking a spec, a state and content).
package y0

/** A composable taking a spec, a state, a modifier and content: on the plain composer it draws nothing. */
object i {
    @JvmStatic
    fun d(spec: x0.v4_2?, visible: app.dispatch.l1_2?, modifier: o1.r_2?, content: i1.f_2?, composer: a1.x_2, changed: Int) {}
}
