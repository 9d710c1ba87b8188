// Stand-in for the Decompose child stack that compiled-form code names `s8.b_2`.
package s8

/** A child stack: its children in [c]. */
open class b_2(@JvmField val c: List<Any?>)
