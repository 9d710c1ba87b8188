// Stand-in for the Compose collection internals that compiled-form code names `o.*` (object-to-int maps, object sets, scatter maps).
package o

/** The empty map. */
object i0_2 {
    @JvmField
    val a: z_2<Any?> = z_2()
}

/** Object-to-int hash map: metadata words [a], keys [b], values [c], size [e]. */
open class z_2<K> {
    @JvmField
    var a: LongArray = longArrayOf(-9187201950435737345L)

    @JvmField
    var b: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var c: IntArray = IntArray(0)

    @JvmField
    var e: Int = 0
}

/** Mutable scatter map: [m] sets [key] to [value]. */
open class k0_2<K, V> {
    @JvmField
    val map: HashMap<K, V> = HashMap()

    fun m(key: K, value: V) {
        map[key] = value
    }
}

/** Object set: slot metadata [a] and elements [b] (kept empty; members live in a plain set); [c] contains, [l] removes, [b]() clears. */
open class f0_2 {
    @JvmField
    var a: LongArray = longArrayOf(-9187201950435737345L)

    @JvmField
    var b: Array<Any?> = arrayOfNulls(0)

    private val members = LinkedHashSet<Any?>()

    fun c(element: Any?): Boolean = element in members

    fun l(element: Any?): Boolean = members.remove(element)

    fun b() = members.clear()
}
