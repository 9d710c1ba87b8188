// Stand-in for Compose's internal text foreground style and a font/decoration spec that compiled-form code names `app.drawing.ForegroundStyle`, `app.drawing.FontSpec`.
package app.drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** How text is painted: a solid color or a brush, with an alpha. */
interface ForegroundStyle {
    val color: Color
    val brush: Brush?
    val alpha: Float
}

/** A text's font or decoration spec, as compiled-form text calls pass it. */
open class FontSpec
