// Stand-in for the Compose text internals that compiled-form code names `o3.*` (a text style, the popup layout x_2, the frame block c_2).
package o3

/** A text style. */
open class u_2

/** A popup's layout: [K] its last screen position, [u] the view it is anchored to, [m] repositions it. */
open class x_2(@JvmField val u: android.view.View) {
    @JvmField
    val K = IntArray(2)

    /** Whether the popup is attached; the plain host attaches none. */
    val isAttachedToWindow: Boolean get() = false

    open fun m() {}
}

/** Frame blocks: [i] does nothing on a frame. */
object c_2 {
    @JvmField
    val i: (Long) -> Unit = {}
}
