// Stand-in for the material ripple internal that compiled-form code names `x0.b3_2` (an indication).
package x0

open class b3_2 : t.q0_2()

/** The divider composables, as [a]. */
object r_2 {
    @JvmField
    val a = Divider()

    /** A horizontal divider: on the plain composer it draws nothing. */
    class Divider {
        fun a(modifier: Any?, thickness: Float, startIndent: Float, color: Any?, colorBits: Long, composer: a1.x_2, changed: Int) {}
    }
}

/** The Icon composable: on the plain composer it draws nothing. */
object y0_2 {
    @JvmStatic
    fun b(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: a1.x_2, changed: Int, defaults: Int) {}
}
