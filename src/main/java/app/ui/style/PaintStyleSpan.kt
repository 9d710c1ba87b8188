/*
 * Applies a PaintStyle to the text paint whenever the span is drawn, and does nothing for a null
 * paint. Fill only sets FILL, while stroke sets STROKE with width, miter, join and cap taken from
 * its values, and clears any path effect.
 */
package app.ui.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.ui.draw.FillStyle
import app.ui.draw.PaintStyle
import app.ui.draw.StrokeStyle

class PaintStyleSpan(@JvmField val style: PaintStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (val i = this@PaintStyleSpan.style) {
                FillStyle -> setStyle(Paint.Style.FILL)
                is StrokeStyle -> {
                    setStyle(Paint.Style.STROKE)
                    strokeWidth = i.width
                    strokeMiter = i.miter
                    // Join and cap are integer codes; values other than 0 to 2 fall back to MITER
                    // and BUTT.
                    setStrokeJoin(i.join.run {when (this) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }})
                    setStrokeCap(i.cap.run {when (this) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }})
                    pathEffect = null
                }
            }
        }
    }
}
