// Stand-in for the packed velocity helper that compiled-form code names `geometry.PackedVelocity`.
package geometry

object PackedVelocity {
    /** x in the high 32 bits, y in the low 32 bits, as float bits. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
