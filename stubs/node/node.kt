// Stand-in for the layout node ordering internals that compiled-form code names `node.*`; also the layout node (`node.ChangeListener`) with its measure passes.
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

    /**
     * Adds without checking isAttached, unlike Compose's DepthSortedSet, which fails on an
     * unattached node.
     */
    fun add(node: SortedNode) {
        set.add(node)
    }

    fun remove(node: SortedNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}

/** A layout node: its children, its lookahead root and measure state in [layoutDelegate]. */
open class ChangeListener(@JvmField val lookaheadRoot: ChangeListener? = null) {
    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    val childNodes = vectors.VectorList(vectors.ItemVector())

    @JvmField
    var measurePending = false

    fun children(): Any? = childNodes

    fun isMeasurePending(): Boolean = measurePending

    companion object {
        /** Marks [node] for a measure pass. */
        @JvmStatic
        fun requestRemeasure(node: ChangeListener, force: Boolean, flags: Int) {
            // Only sets the flag; Compose's requestRemeasure also asks the owner to schedule the
            // measure.
            node.measurePending = true
        }

        /** Marks [node] for a lookahead measure pass. */
        @JvmStatic
        fun requestLookaheadRemeasure(node: ChangeListener, force: Boolean, flags: Int) {
            node.layoutDelegate.lookaheadMeasurePending = true
        }
    }
}

/** A node's measure and lookahead passes. */
class LayoutDelegate {
    @JvmField
    val measurePass = MeasurePass()

    @JvmField
    var lookaheadPass: MeasurePass? = null

    @JvmField
    var lookaheadMeasurePending = false
}

/** A measure pass, [dirty] when it must run again. */
class MeasurePass {
    @JvmField
    var dirty = false
}
