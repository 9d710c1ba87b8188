// Stand-in for Compose's Rect and IntSize that compiled-form code names `app.geometry.Bounds` and `app.geometry.PackedSize`.
package app.geometry

/** A rectangle; [translate] moves it by a packed (x, y) float offset. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): Bounds {
        val dx = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(offset.toInt())
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }
}

/** A size packed into a long: width in the high 32 bits, height in the low. */
@JvmInline
value class PackedSize(val packed: Long)
