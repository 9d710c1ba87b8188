// Stand-in for the Compose unit internals that compiled-form code names `k3.*` (a Dp value, a density, the layout direction).
package k3

/** A Dp; [a] compares two. */
class f_2(val value: Float) {
    companion object {
        @JvmStatic
        fun a(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** A density; [W] its font scale. */
open class c_2 {
    open fun W(): Float = 1f

    /** A Dp in pixels. */
    open fun b0(dp: Float): Float = dp
}

/** The layout direction. */
enum class m_2 { Ltr, Rtl }
