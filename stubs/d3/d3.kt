// Stand-in for the library value type that compiled-form code names `d3.*`.
package d3

/** A value handed to a [q0.t_2]. */
open class g_2

/** A request over [holder] and [snapshot]. */
class a0_2(@JvmField val holder: Any?, @JvmField val snapshot: Any?)
