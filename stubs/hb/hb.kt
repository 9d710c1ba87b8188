// Stand-in for the immutable list that compiled-form code names `hb.f_2`.
package hb

/** The first [size] of [elements]; [n] is the empty list. */
class f_2(elements: Array<Any?>, size: Int) {
    private val items: List<Any?> = elements.take(size)

    fun isEmpty(): Boolean = items.isEmpty()

    /** The elements. */
    fun j(): List<Any?> = items

    companion object {
        @JvmField
        val n = f_2(arrayOf(), 0)
    }
}
