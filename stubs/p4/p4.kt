// Stand-in for the DataStore preferences internals that compiled-form code names `p4.*`.
package p4

/** Preferences: the values in [a]. */
open class b_2(@JvmField val a: Map<e, Any?>)

/** The preference data store over [delegate]. */
class d_2(val delegate: Any?)

/** A preference key. */
data class e(val name: String)

/** The preferences serializer, as [a]. */
object h_2 {
    @JvmField
    val a: Any = Any()
}
