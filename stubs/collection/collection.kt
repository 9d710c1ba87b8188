// Stand-in for the long-keyed sparse array and object list that compiled-form code names `collection.NodeList` and `collection.ObjectBuffer`.
package collection

/** Values by long id. */
class NodeList(capacity: Int) {
    private val values = LinkedHashMap<Long, Any?>(capacity)

    constructor(unused: Any?) : this(10)

    fun get(id: Long): Any? = values[id]

    fun put(id: Long, value: Any?) {
        values[id] = value
    }

    fun remove(id: Long) {
        values.remove(id)
    }

    fun size(): Int = values.size

    /**
     * Insertion order here; a sparse array orders by ascending key.
     */
    fun valueAt(index: Int): Any? = values.values.elementAt(index)
}

/** A growable object list. */
class ObjectBuffer {
    @JvmField
    val items = ArrayList<Any?>()

    fun add(value: Any?) {
        items.add(value)
    }
}
