// Stand-in for the Compose draw-scope internals that compiled-form code names `drawscope.*`.
package drawscope

import transform.DrawTransform

/** A draw scope over a canvas: its [drawContext] and [drawParams]. */
open class CanvasDrawScope {
    @JvmField
    val drawParams = DrawParams()

    @JvmField
    val drawContext = DrawContext(this)

    fun getSize(): Long = drawParams.size

    /** The centre, packed like the size. */
    fun getCenter(): Long {
        val half = { bits: Long -> (Float.fromBits(bits.toInt()) / 2f).toRawBits().toLong() and 0xFFFFFFFFL }
        return (half(drawParams.size shr 32) shl 32) or half(drawParams.size and 0xFFFFFFFFL)
    }

    /** The scope's density, layout direction, canvas and size. */
    class DrawParams {
        @JvmField
        var density: Any? = null

        @JvmField
        var layoutDirection: Any? = null

        @JvmField
        var canvas: graphics.Canvas? = null

        @JvmField
        var size: Long = 0L
    }

    /** The scope's context: its [transform], canvas and size. */
    class DrawContext(private val scope: CanvasDrawScope) {
        @JvmField
        val transform: Any = DrawTransform()

        fun getSize(): Long = scope.drawParams.size

        fun setSize(size: Long) {
            scope.drawParams.size = size
        }

        fun getCanvas(): graphics.Canvas = scope.drawParams.canvas ?: graphics.Canvas()
    }
}

/** Draw calls: the plain stand-in draws nothing. */
object DrawScope {
    @JvmStatic
    fun drawRect(scope: CanvasDrawScope, color: Long, size: Long, alpha: Float, defaults: Int) {}

    @JvmStatic
    fun drawPath(scope: CanvasDrawScope, path: graphics.AndroidPath, brush: Any?, alpha: Float, style: Any?, defaults: Int) {}
}

/** The fill draw style. */
class Fill private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Fill()
    }
}

/** A stroke draw style of [width]. */
class Stroke(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val defaults: Int)
