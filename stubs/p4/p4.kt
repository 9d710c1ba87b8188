// Stand-in for the DataStore preferences internals that compiled-form code names `p4.*`.
package p4

/** Preferences: the values in [a]; [a] () gives a copy of them, [c] removes a key, [d] sets one. */
open class b_2(@JvmField val a: Map<e, Any?>) {
    fun a(): Map<e, Any?> = HashMap(a)

    fun c(key: e) { (a as MutableMap<e, Any?>).remove(key) }

    fun d(key: e, value: Any?) { (a as MutableMap<e, Any?>).put(key, value) }
}

/** The preference data store over [delegate]. */
class d_2(val delegate: Any?)

/** A preference key. */
data class e(val name: String)

/** The preferences serializer, as [a]. */
object h_2 {
    @JvmField
    val a: Any = Any()
}
