// Stand-in for the Compose foundation layout and animation internals that compiled-form code names `s0.*` (the empty box policy, offset animation constants, an animated value provider).
package s0

/** The empty box measure policy, as [a]. */
object j0_2 {
    @JvmField
    val a: l2.r0_2 = object : l2.r0_2 {}
}

/** Offset animation constants: [b] the offset converter, [c] the visibility threshold (half a pixel in x and y, packed). */
object h0_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val c: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** Provides the current value of an animation state [state] ([kind] 0). */
class g0_2(@JvmField val state: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (state as app.dispatch.v3_2).value
}
