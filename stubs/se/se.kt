// Stand-in for the compiled-form companion design pieces that compiled-form code names `se.*` (colours and text styles `a_2`, buttons, labels and empty states `h_2`; they draw nothing).
package se

/** Colours (unspecified: the plain composer draws nothing), the card shape and text styles. */
object a_2 {
    @JvmField val b: Long = 0L
    @JvmField val d: Long = 0L
    @JvmField val e_2: Long = 0L
    @JvmField val i: Long = 0L
    @JvmField val q: Any = Any()
    @JvmField val j: y2.o0_2 = y2.o0_2()
    @JvmField val k: y2.o0_2 = y2.o0_2()
    @JvmField val m: y2.o0_2 = y2.o0_2()
    @JvmField val n: y2.o0_2 = y2.o0_2()
}

object h_2 {
    /** Primary button. */
    @JvmStatic
    fun a(text: String, onClick: Function0<Unit>, modifier: o1.r_2?, enabled: Boolean, loading: Boolean, icon: Any?,
          composer: a1.x_2, changed: Int, defaults: Int) {}

    /** Empty state with a title, a body and an action. */
    @JvmStatic
    fun c(title: String, body: String, action: String, onAction: Function0<Unit>, composer: a1.x_2, changed: Int, defaults: Int) {}

    /** Section eyebrow label. */
    @JvmStatic
    fun d(text: String, modifier: o1.r_2?, color: Long, composer: a1.x_2, changed: Int, defaults: Int) {}
}
