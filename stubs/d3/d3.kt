// Stand-in for the library value type that compiled-form code names `d3.*`.
package d3

/** A value handed to a [q0.t_2]. */
open class g_2
