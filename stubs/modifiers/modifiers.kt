// Stand-in for the Compose alignment that compiled-form code names `modifiers.Aligner` (places content in a width); also an updatable modifier node (`modifiers.UpdatableNode`).
package modifiers

/** Aligns [size] in [space]; [direction] is the layout direction. */
fun interface Aligner {
    fun align(size: Int, space: Int, direction: units.Direction): Int
}

/** A modifier node updated in place. */
fun interface UpdatableNode {
    fun update()
}
