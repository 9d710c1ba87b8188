// Stand-in for the Compose layout hit-test internals that compiled-form code names `changes.*` (the root node's hit test and its result).
package changes

/** The nodes a hit test found. */
open class Finite1D {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    fun clear() {
        items.clear()
    }
}

/** A layout root; a plain root has no nodes to hit. */
open class Finite0D {
    open fun hitTest(position: Long, result: Finite1D, pointerType: Int, isTouch: Boolean) {}
}
