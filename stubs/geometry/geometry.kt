// Stand-in for the Compose internal that compiled-form code names `geometry.AnimationBounds` (bounds handed to an animation); also the packed velocity helper that compiled-form code names `geometry.PackedVelocity`.
package geometry

class AnimationBounds(@JvmField val bounds: Any?)

object PackedVelocity {
    /** x in the high 32 bits, y in the low 32 bits, as float bits. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
