// Stand-in for the file-producer lambda type that compiled-form code names `h2.d_2`, and the pointer-input modifier `h2.j0_2`.
package h2

/** Produces the data store's file. */
open class d_2

/** pointerInput, as [a]: the modifier unchanged. */
object j0_2 {
    @JvmStatic
    fun a(modifier: o1.r_2, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): o1.r_2 = modifier
}
