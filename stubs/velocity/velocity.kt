// Stand-in for the packed velocity reader that compiled-form code names `velocity.VelocityValue`.
package velocity

object VelocityValue {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun describe(packed: Long): String = "(${x(packed)}, ${y(packed)}) px/sec"
}
