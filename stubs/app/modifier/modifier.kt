// Stand-in for the Compose alignment, modifier and fill modifier that compiled-form code names `app.modifier.*`.
package app.modifier

open class VerticalAlignment

/** The fill-max-width modifier, shared. */
object FillModifierFactory {
    @JvmField
    val fillModifier: o1.r_2 = o1.r_2()
}

/** A modifier, as the compiled-form modifier [o1.r_2]. */
open class Modifier : o1.r_2()
