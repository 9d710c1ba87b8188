// Stand-in for the Compose runtime's MutableVector, which compiled-form code names `vectors.ObjectVector`; also an item vector and its list view.
package vectors

/** A growable array: content [d], size [i]. */
class ObjectVector(content: Array<out Any?>) {
    @JvmField
    var d: Array<Any?> = arrayOf(*content)

    /**
     * The size starts at 0 whatever content holds, whereas Compose's MutableVector takes its size
     * as an argument.
     */
    @JvmField
    var i: Int = 0

    /** The content, as [d]. */
    val content: Array<Any?> get() = d

    /** The size, as [i]. */
    val size: Int get() = i
}

/** A growable item list's storage: its [size]. */
class ItemVector {
    @JvmField
    val items = ArrayList<Any?>()

    val size: Int get() = items.size
}

/** A list view over [vector]. */
class VectorList(@JvmField val vector: Any?)
