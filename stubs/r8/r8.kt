// Stand-in for the library value wrapper that compiled-form code names `r8.*`.
package r8

/** A wrapper of [a]. */
class j_2(@JvmField val a: Any?)
