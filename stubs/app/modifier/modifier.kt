// Stand-in for the Compose alignment and modifier node that compiled-form code names `app.modifier.VerticalAlignment` and `app.modifier.q_2`.
package app.modifier

open class VerticalAlignment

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
