// Stand-in for the Compose UI layout internals that compiled-form code names `l2.*` (layout coordinates).
package l2

/** Layout coordinates: [w] maps a packed local offset to the root. */
interface w_2 {
    fun w(offset: Long): Long
}
