// Stand-in for the Compose foundation lazy-grid internals that compiled-form code names `u.*` (the grid state `c_2`, the item-list builder `d_2`).
package u

open class c_2

/** Collects the items [a] that the content adds; [a] with a composer lays them out (draws nothing here). */
class d_2 {
    @JvmField
    val a: MutableList<Any?> = mutableListOf()

    fun a(state: c_2, composer: a1.x_2, changed: Int) {}
}
