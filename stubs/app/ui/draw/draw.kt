// Stand-in for the draw styles (fill or stroke) that compiled-form code names `app.ui.draw.*`.
package app.ui.draw

sealed class PaintStyle

object FillStyle : PaintStyle()

/** A stroke; [join] and [cap] are codes 0 to 2. */
class StrokeStyle(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val join: Int,
    @JvmField val cap: Int,
) : PaintStyle()
