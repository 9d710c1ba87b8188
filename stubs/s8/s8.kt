// Stand-in for the Decompose child stack that compiled-form code names `s8.b_2`, and a predictive-back state `s8.d_2`.
package s8

/** A child stack: its children in [c]. */
open class b_2(@JvmField val c: List<Any?>)

/** A predictive-back state. */
open class d_2
