// Stand-in for the Compose UI internals that compiled-form code names `o1.*` (modifiers, alignments).
package o1

/** composed modifier. */
object a_2 {
    /** materializeModifier. */
    @JvmStatic
    fun c(composer: a1.x_2, modifier: r_2): r_2 = modifier

    @JvmStatic
    fun a(modifier: r_2, factory: Any?): r_2 = modifier
}

/** A horizontal alignment. */
open class d_2

/** A vertical alignment. */
open class i

/** The empty modifier [b]. */
open class o_2 : r_2() {
    companion object {
        @JvmField
        val b: o_2 = o_2()
    }
}

/** A modifier; [e] chains another after it. */
open class r_2 {
    fun e(other: r_2): r_2 = other
}

/** A two-dimensional alignment. */
open class e

/** The alignments: [d] top start, [e] top centre, [n] centre, [p] bottom centre, [q] centre; [s] top, [t] centre vertically, [v] start. */
object c_2 {
    @JvmField val d: o1.e = o1.e()
    @JvmField val n: o1.e = o1.e()
    @JvmField val s: o1.e = o1.e()
    @JvmField val t: o1.e = o1.e()
    @JvmField val v: o1.e = o1.e()
    @JvmField val e: o1.e = o1.e()
    @JvmField val p: o1.e = o1.e()
    @JvmField val q: o1.e = o1.e()
}
