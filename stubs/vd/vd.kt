// Stand-in for the compiled-form Material text composable that compiled-form code names `vd.d_2` (it draws nothing).
package vd

object d_2 {
    /** Text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic
    fun a(text: String, modifier: o1.r_2?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: y2.o0_2?, composer: a1.x_2, changed: Int,
          changed1: Int, defaults: Int) {}
}
