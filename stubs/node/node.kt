// Stand-in for the layout node ordering internals that compiled-form code names `node.*`.
package node

import java.util.TreeSet

/** A layout node with its [depth] in the tree. */
interface SortedNode {
    val depth: Int

    fun isAttached(): Boolean
}

object NodeOrder {
    /** By depth, then by identity. */
    @JvmField
    val byDepth: Comparator<SortedNode> = compareBy<SortedNode> { it.depth }.thenBy { System.identityHashCode(it) }
}

/** Nodes kept sorted by [order]. */
class DepthSortedSet(order: Comparator<SortedNode>) {
    private val set = TreeSet(order)

    fun add(node: SortedNode) {
        set.add(node)
    }

    fun remove(node: SortedNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
