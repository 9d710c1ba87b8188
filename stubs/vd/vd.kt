// Stand-in for the material3 Text composable that compiled-form code names `vd.d_2.a` (draws nothing).
package vd

object d_2 {
    @JvmStatic
    fun a(
        text: String, modifier: o1.r_2?, color: Any?, fontSize: Long, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: a1.x_2, changed: Int, changed1: Int, defaults: Int,
    ) {}
}
