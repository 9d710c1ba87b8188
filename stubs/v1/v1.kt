// Stand-in for the Compose graphics internals that compiled-form code names `v1.*` (colour, brush, shapes, transform origin, graphics layer, the Android canvas).
package v1

/** A colour, boxed ([value]); [b] is black, [f] transparent, and [b] of an alpha and a colour is that colour at the alpha. */
class s_2(@JvmField val value: Any?) {
    companion object {
        @JvmField
        val b: Long = 0xFF000000L shl 32

        @JvmField
        val f: Long = 0L

        @JvmStatic
        fun b(alpha: Float, color: Any?): Any? = if (color is androidx.compose.ui.graphics.Color) color.copy(alpha = alpha) else color
    }
}

/** A solid colour brush. */
class x0_2(val color: Long)

/** Shapes and layer helpers: [b] the rectangle shape, [i] a packed transform origin, [q] graphicsLayer. */
object d0_2 {
    @JvmField
    val b: Any = Any()

    @JvmStatic
    fun i(pivotX: Float, pivotY: Float): Long = (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)

    /**
     * Returns modifier unchanged and never runs block, whereas Compose's graphicsLayer adds a
     * layer whose properties block sets.
     */
    @JvmStatic
    fun q(modifier: o1.r_2, block: (Any?) -> Unit): o1.r_2 = modifier
}

/** A transform origin, boxed: [a] packs pivot x and y. */
class z0_2(@JvmField val a: Long)

/** The Android canvas under a Compose canvas, as [a]. */
object b_2 {
    @JvmStatic
    fun a(canvas: Any): android.graphics.Canvas = canvas as? android.graphics.Canvas ?: android.graphics.Canvas()
}
