// Stand-in for the Compose unit internals that compiled-form code names `k3.*` (a Dp value, a density).
package k3

/** A Dp. */
class f_2(val value: Float)

/** A density. */
open class c_2
