// Stand-in for the holder that compiled-form code names `q.a1_2`, and the AnimatedContent composable `q.j_2`.
package q

/** Holds one helper [d]. */
open class a1_2 {
    @JvmField
    var d: Any? = null
}

/** The AnimatedContent composable, as [a]. */
object j_2 {
    @JvmStatic
    fun a(targetState: Any?, modifier: o1.r_2?, transitionSpec: Function1<*, *>, contentAlignment: Any?, label: String, contentKey: Any?,
          content: i1.f_2, composer: a1.x_2, changed: Int) {}
}
