// Stand-in for the Compose internals that compiled-form code names `u.*` (the lazy-grid state `c_2`, which also serves as a scope holding the colour [c_2.c]; the item-list builder `d_2`; a divider's dimensions `e`).
package u

open class c_2(@JvmField val c: Any? = null)

/** Collects the items [a] that the content adds; [a] with a composer lays them out (draws nothing here). */
class d_2 {
    @JvmField
    val a: MutableList<Any?> = mutableListOf()

    fun a(state: c_2, composer: a1.x_2, changed: Int) {}
}

/** Dimensions: [k] a thickness, [l] a vertical inset. */
object e {
    @JvmField
    val k: Float = 1f

    @JvmField
    val l: Float = 8f
}
