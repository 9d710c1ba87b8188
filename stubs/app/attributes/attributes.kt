// Stand-in for Ktor's attributes that compiled-form code names `app.attributes.*`.
package app.attributes

/** A concurrent map of values by key. */
class MapHolder {
    private val map = java.util.concurrent.ConcurrentHashMap<Any, Any?>()

    fun put(key: Any?, value: Any?) {
        map[key ?: return] = value
    }

    fun get(key: Any?): Any? = map[key ?: return null]

    fun computeIfAbsent(key: Any, factory: () -> Any?): Any? = map.getOrPut(key, factory)
}
