// Stand-in for an inspector tree node that compiled-form code names `tree.TreeNode`; also the pointer hit-path tracker (`tree.LevelBased`) and pointer change helpers (`tree.NodeUtils`).
package tree

open class TreeNode

/** Hit paths by pointer id. */
open class LevelBased {
    @JvmField
    val paths: MutableMap<Long, List<Any?>> = LinkedHashMap()

    fun addPath(id: Long, down: Boolean, result: changes.Finite1D) {
        paths[id] = ArrayList(result.items)
    }

    /** Whether any pointer of [event] had a hit path to go to. */
    fun dispatch(event: com.google.android.gms.internal.ads.qf_2, inBounds: Boolean): Boolean = paths.isNotEmpty()
}

/** Pointer change helpers. */
object NodeUtils {
    /** Went down with this change (consumption ignored). */
    @JvmStatic
    fun isSatisfied(change: pointer.PointerChange): Boolean = change.down && !change.previousDown

    /** The packed position change; a consumed change moved nothing unless [ignoreConsumed]. */
    @JvmStatic
    fun delta(change: pointer.PointerChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.consumed) return 0L
        val x = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
        val y = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
