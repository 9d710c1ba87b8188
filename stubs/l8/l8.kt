// Stand-in for the Decompose state-retention internals that compiled-form code names `l8.*`.
package l8

/** A merged composable lambda capturing [a]; [kind] picks the body. */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?)

/** The keys whose states are kept, in [a]. */
class d_2 {
    @JvmField
    var a: Set<Any?> = emptySet()
}
