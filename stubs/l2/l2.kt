// Stand-in for the Compose UI layout internals that compiled-form code names `l2.*` (measure policy, layout coordinates).
package l2

/** A measure policy. */
interface r0_2

/** Layout coordinates: [w] maps a packed local offset to the root. */
interface w_2 {
    fun w(offset: Long): Long
}
