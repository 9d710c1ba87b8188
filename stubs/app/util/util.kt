// Stand-in for the helpers that compiled-form code names `app.util.*` (a collection pick, a positive-value check).
package app.util

object CollectionsUtil {
    /** The last element, or null when empty. */
    @JvmStatic
    fun <T> elementOrNull(elements: Collection<T>): T? = elements.lastOrNull()
}

object Checks {
    /** Fails unless [value] is above zero. */
    @JvmStatic
    fun requirePositive(value: Int): Int {
        require(value > 0) { "value must be > 0" }
        return value
    }
}
