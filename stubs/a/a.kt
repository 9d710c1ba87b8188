// Stand-in for a modifier-only composable that compiled-form code names `a.a_2.d`.
package a

object a_2 {
    /** On the plain composer it draws nothing. */
    @JvmStatic
    fun d(modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}
}
