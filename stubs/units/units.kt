// Stand-in for the Compose unit internals that compiled-form code names `units.*` (density, packed constraints, sizes, positions and velocity, layout direction, text units).
package units

/** Packed constraints. */
object ConstraintsFactory {
    /** Constraints from a minimum and maximum with the default flags. */
    @JvmStatic
    fun of(width: Int, height: Int, defaults: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

/** Density: pixels per dp and font scale. */
interface DensityScale {
    fun density(): Float

    fun fontScale(): Float

    fun toPx(dp: Float): Float = dp * density()
}

/** A velocity packed as two floats. */
class PackedVelocity(@JvmField val packed: Long) {
    companion object {
        /** Copies [velocity], replacing x and y where the defaults mask says. */
        @JvmStatic
        fun copy(velocity: Long, x: Float, y: Float, defaults: Int): Long {
            val newX = if (defaults and 1 != 0) Float.fromBits((velocity shr 32).toInt()) else x
            val newY = if (defaults and 2 != 0) Float.fromBits(velocity.toInt()) else y
            return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

/** A density. */
open class Dimensions

/** A density. */
open class Density(@JvmField val density: Float = 1f) {
    fun toPx(dp: Int): Float = dp * density
}

object DpUtils {
    @JvmStatic
    fun equal(first: Float, second: Float): Boolean = first == second
}

/** The layout direction. */
enum class Direction { Ltr, Rtl }

/** A size packed as width (high 32 bits) and height (low 32 bits). */
class PackedSize(@JvmField val packed: Long)

/** A position packed as x (high 32 bits) and y (low 32 bits). */
class PackedPosition(@JvmField val packed: Long)

/** Constraints in one long. */
class PackedConstraints(@JvmField val packed: Long) {
    /**
     * maxHeight reads back the height that ConstraintsFactory.of packed into the low 32 bits.
     * Compose's Constraints pack focus bits and min and max fields of varying widths, so a real
     * Constraints value would decode differently here.
     */
    companion object {
        /** The maximum height; the packing here keeps it in the low 32 bits. */
        @JvmStatic
        fun maxHeight(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
    }
}

/** Packed text units: the unit type in the high 32 bits, the value's float bits in the low ones. */
object TextUnit {
    @JvmField
    val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xffffffffL
}

/** Text unit types. */
object UnitType {
    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = first == second
}
