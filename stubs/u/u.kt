// Stand-in for the material internals that compiled-form code names `u.*` (a divider's scope and its dimensions).
package u

/** A scope holding the colour [c]. */
open class c_2(@JvmField val c: Any?)

/** Dimensions: [k] a thickness, [l] a vertical inset. */
object e {
    @JvmField
    val k: Float = 1f

    @JvmField
    val l: Float = 8f
}
