// Stand-in for the Compose internal that compiled-form code names `geometry.AnimationBounds` (bounds handed to an animation); also the packed velocity helper that compiled-form code names `geometry.PackedVelocity`, and geometry values (Offset, PackedOffset, Rect, RoundRect).
package geometry

class AnimationBounds(@JvmField val bounds: Any?)

object PackedVelocity {
    /** x in the high 32 bits, y in the low 32 bits, as float bits. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** An offset as packed floats. */
data class Offset(@JvmField val packedValue: Long)

/** A rounded rectangle: its bounds and corner radii (packed floats). */
class RoundRect(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long, @JvmField val topRightRadius: Long, @JvmField val bottomRightRadius: Long, @JvmField val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

/** A rectangle. */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object SizeUtils {
    /** The smaller side of a size packed as two floats. */
    @JvmStatic
    fun minDimension(size: Long): Float =
        minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xFFFFFFFFL).toInt()))
}

/** An offset packed in one long. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /** Adds two packed offsets component by component. */
        @JvmStatic
        fun plus(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
