// Stand-in for the header-map internals that compiled-form code names `bg.*` (a key [e] and an entry [j_2]).
package bg

/** A map key wrapping [a]. */
class e(@JvmField val a: Any?)

/** A map entry of [kind]: key [a], value [b]. */
class j_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
