/*
 * Describes a foreground drawn with a shader brush at a given alpha and leaves the solid color
 * unspecified; two instances are equal by value when brush and alpha match.
 */
package app.drawing

import androidx.compose.ui.graphics.Brush as FillBrush
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.ShaderBrush as ShaderFill

class BrushStyle(private val brushValue: ShaderFill, private val alphaValue: Float) :
    ForegroundStyle {

    override val color: ColorValue
        get() = ColorValue.Unspecified

    override val brush: FillBrush get() = brushValue
    override val alpha: Float get() = alphaValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (this.brushValue != other.brushValue) return false
        // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Float hashCode behaves.
        if (this.alphaValue.compareTo(other.alphaValue) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        return (this.brushValue.hashCode() * 31) + this.alphaValue.hashCode()
    }

    override fun toString(): String {
        return "BrushStyle(value=" + brushValue + ", alpha=" + this.alphaValue + ')'
    }
}
