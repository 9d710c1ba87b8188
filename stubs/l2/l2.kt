// Stand-in for the Compose UI layout internals that compiled-form code names `l2.*` (measure policy, layout coordinates, measurables, placeables, measure scope, a layout scope f1_2).
package l2

/** A measure policy. */
interface r0_2

/** Layout coordinates: [w] maps a packed local offset to the root. */
interface w_2 {
    fun w(offset: Long): Long
}

/** A placeable: [d] its width, [e] its height. */
open class Placeable(@JvmField val d: Int, @JvmField val e: Int)

/** A measurable: [x] measures it under packed constraints. */
interface q0_2 {
    fun x(constraints: Long): Placeable
}

/** A measure scope: [l0] rounds dp to pixels; [g0] lays out a result of a size with a placement block. */
interface t0 {
    fun l0(dp: Float): Int

    companion object {
        /**
         * Returns a Pair of the size and never runs the placement block, unlike Compose's
         * MeasureScope.layout, which returns a MeasureResult.
         */
        @JvmStatic
        fun g0(scope: t0, width: Int, height: Int, placement: Function1<*, *>): Any = Pair(width, height)
    }
}

/** A layout scope passed to merged lambdas. */
open class f1_2
