// Stand-in for the Compose collection internals that compiled-form code names `maps.*` (int-keyed maps).
package maps

/** Int-keyed map. */
class IntKeyMap {
    private val map = HashMap<Int, Any?>()

    fun put(key: Int, value: Any?) {
        map[key] = value
    }
}

/** Shared empty map. */
object IntKeyMaps {
    @JvmField
    val EMPTY: IntKeyMap = IntKeyMap()
}
