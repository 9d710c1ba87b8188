// Stand-in for the Compose unit internals that compiled-form code names `k3.*` (a Dp value, a density, the layout direction, an int rectangle, an int offset j_2, constraints, velocity helpers q_2).
package k3

/** A Dp; [d] is its value, [a] compares two. */
class f_2(val value: Float) : Comparable<f_2> {
    val d: Float get() = value

    override fun compareTo(other: f_2): Int = value.compareTo(other.value)

    companion object {
        @JvmStatic
        fun a(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** A density; [M] converts pixels to dp, [W] its font scale. */
open class c_2 {
    open fun M(px: Float): Float = px

    open fun W(): Float = 1f

    /** A Dp in pixels. */
    open fun b0(dp: Float): Float = dp
}

/** An int rectangle: [a] left, [b] top, [c] right, [d] bottom; [c]() its width, [b]() its height. */
class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    fun c(): Int = c - a

    fun b(): Int = d - b
}

/** Constraints, packed in [a]. */
class a_2(@JvmField val a: Long)

/** An IntOffset packed in [a]. */
class j_2(@JvmField val a: Long)

/** Constraints helpers: [i] offsets packed constraints by a horizontal and a vertical amount. */
object b_2 {
    /**
     * Returns the constraints unchanged, where Compose's Constraints.offset shifts the minimum and
     * maximum sizes by the amounts, keeping them at least zero.
     */
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Long): Long = constraints
}

/** The layout direction. */
enum class m_2 { Ltr, Rtl }

/** Velocity helpers: [f] scales [velocity] by [factor]. */
object q_2 {
    @JvmStatic
    fun f(factor: Float, velocity: Any?): Any? = velocity
}
