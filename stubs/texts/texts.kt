// Stand-in for the Material text composable and its text source that compiled-form code names `texts.*` (composer a1.x_2; draws nothing).
package texts

class TextSource(@JvmField val text: String)

object TextView {
    @JvmStatic
    fun render(
        text: String, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, style: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, composer: a1.x_2, changed: Int, changed1: Int, defaults: Int,
    ) {}
}
