// Stand-in for the Compose alignment, modifiers, fill modifier and modifier node that compiled-form code names `app.modifier.*` (VerticalAlignment, Modifier, FillModifierFactory, q_2, Alignments).
package app.modifier

open class VerticalAlignment

/** The fill-max-width modifier, shared. */
object FillModifierFactory {
    @JvmField
    val fillModifier: o1.r_2 = o1.r_2()
}

/** A modifier, as the compiled-form modifier [o1.r_2]. */
open class Modifier : o1.r_2()

/** Modifier.Node: [d] itself, [i_2] its kind set, [m] its children's kinds, [n] its child, [w] attached. */
open class q_2 {
    @JvmField
    var d: q_2 = this

    @JvmField
    var i_2: Int = 0

    @JvmField
    var m: Int = 0

    @JvmField
    var n: q_2? = null

    @JvmField
    var w: Boolean = false
}

/** The alignments compiled-form code passes to layout policies. */
object Alignments {
    @JvmField val defaultAlignment: o1.e = o1.c_2.q
    @JvmField val boxAlignment: o1.e = o1.c_2.q
    @JvmField val rowAlignment: o1.i = o1.i()
}
