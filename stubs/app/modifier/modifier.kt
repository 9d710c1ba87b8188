// Stand-in for the Compose alignment and fill modifier that compiled-form code names `app.modifier.*`.
package app.modifier

open class VerticalAlignment

/** The fill-max-width modifier, shared. */
object FillModifierFactory {
    @JvmField
    val fillModifier: o1.r_2 = o1.r_2()
}
