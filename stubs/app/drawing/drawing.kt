// Stand-in for Compose's internal text foreground style that compiled-form code names `app.drawing.ForegroundStyle`.
package app.drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** How text is painted: a solid color or a brush, with an alpha. */
interface ForegroundStyle {
    val color: Color
    val brush: Brush?
    val alpha: Float
}
