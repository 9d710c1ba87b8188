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
    /**
     * Gives back only other, dropping this modifier; Compose's then keeps both unless one is the
     * empty Modifier.
     */
    fun e(other: r_2): r_2 = other
}

/** A two-dimensional alignment. */
open class e

/** Alignment's values: 2-D ones ([e] top centre, [p] bottom centre, [q] centre...), horizontal [v] start and [w] center, vertical [s] and [t]. */
object c_2 {
    @JvmField val d: e = e()
    @JvmField val e: o1.e = o1.e()
    @JvmField val i: e = e()
    @JvmField val n: e = e()
    @JvmField val o: e = e()
    @JvmField val p: e = e()
    @JvmField val q: e = e()
    @JvmField val s: o1.i = o1.i()
    @JvmField val t: o1.i = o1.i()
    @JvmField val v: d_2 = d_2()
    @JvmField val w: d_2 = d_2()
}
