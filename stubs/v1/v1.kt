// Stand-in for the Compose graphics internals that compiled-form code names `v1.*`.
package v1

/** A colour as packed bits; [b] is black. */
object s_2 {
    @JvmField
    val b: Long = 0xFF000000L shl 32
}

/** A solid colour brush. */
class x0_2(val color: Long)

/** The Android canvas under a Compose canvas, as [a]. */
object b_2 {
    @JvmStatic
    fun a(canvas: Any): android.graphics.Canvas = canvas as? android.graphics.Canvas ?: android.graphics.Canvas()
}
