// Stand-in for the library internals that compiled-form code names `h2.*` (the data store file producer, a pointer input change, the pointer-input modifier `j0_2`).
package h2

/** Produces the data store's file. */
open class d_2

/** pointerInput, as [a]: the modifier unchanged. */
object j0_2 {
    @JvmStatic
    fun a(modifier: o1.r_2, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): o1.r_2 = modifier
}

/** A pointer input change: [c] its id, [a] consumes it. */
open class v_2(@JvmField val c: Long) {
    @JvmField
    var consumed = false

    fun a() {
        consumed = true
    }
}
