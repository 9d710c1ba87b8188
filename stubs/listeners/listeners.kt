// Stand-in for the listener ordering that compiled-form code names `listeners.ChangeListener`.
package listeners

object ChangeListener {
    /** Orders listeners by their hash code. */
    @JvmField
    val comparator: Comparator<Any?> = Comparator { a, b -> compareValues(a?.hashCode(), b?.hashCode()) }
}
