// Stand-in for the peer wrappers that compiled-form code names `pb.*`.
package pb

/** A peer. */
open class f_2

/** Wraps a peer. */
class b_2(@JvmField val peer: f_2)
