// Stand-in for the Compose foundation border and scroll internals that compiled-form code names `foundation.*`.
package foundation

/** A border modifier node: [width] in dp, [brush], [shape], and its draw [borderCache]. */
class BorderNode(@JvmField val width: Float, @JvmField val brush: SolidBrush?, @JvmField val shape: BorderShape) {
    @JvmField
    var borderCache: BorderCache? = null
}

/** A brush of one packed colour [value]. */
class SolidBrush(@JvmField val value: Long)

/** A shape that makes an outline for a size, layout direction and density. */
fun interface BorderShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any
}

/** The border's cached path, bitmap, canvas and draw scope. */
class BorderCache {
    @JvmField
    var borderPath: graphics.AndroidPath? = null

    @JvmField
    var imageBitmap: graphics.AndroidImageBitmap? = null

    @JvmField
    var canvas: graphics.Canvas? = null

    @JvmField
    var canvasDrawScope: drawscope.CanvasDrawScope? = null
}

object BorderUtils {
    /** A corner radius (packed floats) shrunk by [width] on each axis, not below 0. */
    @JvmStatic
    fun shrinkCorner(width: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - width).toRawBits().toLong()
        val y = maxOf(0f, Float.fromBits((radius and 0xFFFFFFFFL).toInt()) - width).toRawBits().toLong() and 0xFFFFFFFFL
        return (x shl 32) or y
    }
}

/** Draws a cached border bitmap. */
class DrawCachedPathBorder(@JvmField val bounds: geometry.Rect, @JvmField val bitmap: kotlin.jvm.internal.Ref.ObjectRef<graphics.AndroidImageBitmap>, @JvmField val size: Long, @JvmField val filter: graphics.TintFilter?)

/** Fills the generic outline when the stroke is too wide. */
class DrawGenericBorderFallback(@JvmField val kind: Int, @JvmField val outline: graphics.GenericOutline, @JvmField val brush: SolidBrush?)

/** Strokes or fills a rectangle border. */
class DrawRectBorder(@JvmField val brush: SolidBrush?, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val style: Any)

/** Strokes or fills a simple rounded-rectangle border. */
class DrawRoundRectBorder(
    @JvmField val fill: Boolean, @JvmField val brush: SolidBrush?, @JvmField val cornerRadius: Long, @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val stroke: drawscope.Stroke,
)

/** A scroll state: its value, maximum and the fraction carried between scrolls. */
class ScrollState(initial: Int, max: Int) {
    /**
     * Plain int holders, not snapshot states as in Compose's ScrollState, so reads are not
     * observed and writes trigger no recomposition.
     */
    @JvmField
    val valueState = IntState(initial)

    @JvmField
    val maxValueState = IntState(max)

    @JvmField
    var accumulator = 0f

    /** An int state. */
    class IntState(private var value: Int) {
        fun getIntValue(): Int = value

        fun setIntValue(value: Int) {
            this.value = value
        }
    }
}
