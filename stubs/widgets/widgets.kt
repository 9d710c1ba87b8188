// Stand-in for the Material text composable that compiled-form code names `widgets.TextComponents` (composer a1.x_2; draws nothing).
package widgets

object TextComponents {
    /** Text with all its parameters, the changed masks and the defaults mask. */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, fontFamily: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: a1.x_2, changed: Int, changed1: Int, defaults: Int,
    ) {}
}
