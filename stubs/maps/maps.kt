// Stand-in for the Compose collection internals that compiled-form code names `maps.*` (int-keyed maps); also the analytics SDK's map-to-JSON helper `maps.MapUtils`.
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

/** Turns event maps into JSON, nested maps and lists included. */
object MapUtils {
    @JvmStatic
    fun normalize(map: Map<*, *>?): org.json.JSONObject? = map?.let { org.json.JSONObject(it) }
}
