// Stand-in for the Compose UI graphics internals that compiled-form code names `graphics.*` (a component-callbacks owner, paths, outlines, the graphics locals and their defaults, rect conversion).
package graphics

import android.content.ComponentCallbacks

/** Owns [componentCallbacks] and remembers whether they are registered. */
open class ComponentCallbacksOwner(@JvmField val componentCallbacks: ComponentCallbacks) {
    @JvmField
    var callbacksRegistered = false
}

/** A path that records nothing but its bounds. */
class AndroidPath {
    private var bounds = geometry.Rect(0f, 0f, 0f, 0f)

    fun getBounds(): geometry.Rect = bounds

    fun reset() {
        bounds = geometry.Rect(0f, 0f, 0f, 0f)
    }

    /**
     * Replaces the recorded bounds instead of growing them as a Compose path does, so after two
     * adds getBounds gives only the last shape's bounds.
     */
    fun addRect(rect: geometry.Rect) {
        bounds = rect
    }

    fun addRoundRect(rect: geometry.RoundRect) {
        bounds = geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
    }

    /** Combines two paths with the path operation [op]. */
    fun op(first: AndroidPath, second: AndroidPath, op: Int): Boolean = true
}

/** An image bitmap over an Android [bitmap]. */
class AndroidImageBitmap(@JvmField val bitmap: android.graphics.Bitmap, private val config: Int) {
    fun configValue(): Int = config
}

/** A canvas. */
open class Canvas {
    fun save() {}

    fun restore() {}
}

/** Colour helpers over packed colours. */
object Colors {
    @JvmField
    val BLACK: Long = 0xFF000000L shl 32

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = color
}

/** An outline given as a path. */
class GenericOutline(@JvmField val path: AndroidPath)

/** An outline given as a rounded rectangle. */
class RoundedOutline(@JvmField val roundRect: geometry.RoundRect)

/** An outline given as a rectangle. */
class RectangleOutline(@JvmField val rect: geometry.Rect)

/** A graphics layer's properties. */
interface GraphicsLayerScope {
    fun setScaleY(value: Float)

    fun setTransformOrigin(origin: Long)

    fun setAlpha(value: Float)
}

/** A bitmap config value. */
data class ImageBitmapConfig(@JvmField val value: Int)

/** Bitmaps and canvases for outlines. */
object Outline {
    /**
     * A side below 1 is raised to 1 and the bitmap is always ARGB_8888, with config only kept as a
     * number; Android's Bitmap.createBitmap rejects a zero or negative side.
     */
    @JvmStatic
    fun createImageBitmap(width: Int, height: Int, config: Int): AndroidImageBitmap =
        AndroidImageBitmap(android.graphics.Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), android.graphics.Bitmap.Config.ARGB_8888), config)

    /**
     * The canvas is not tied to the bitmap, so nothing drawn on it reaches the bitmap, unlike
     * Compose's Canvas(ImageBitmap).
     */
    @JvmStatic
    fun createCanvas(bitmap: AndroidImageBitmap): Canvas = Canvas()
}

object Paths {
    @JvmStatic
    fun create(): AndroidPath = AndroidPath()
}

/** A colour filter tinting with [color] in blend mode [mode]. */
class TintFilter(@JvmField val color: Long, @JvmField val mode: Int)

/** The fallback drawing values. */
object Fallbacks {
    @JvmField
    val instance = Any()
}

/** Default values of the graphics locals: a style, a painter spec and an empty vector. */
object GraphicsDefaults {
    @JvmField
    val style = state.ValueState { styling.Style() }

    @JvmField
    val painterSpec = state.ValueState { painting.PainterSpec() }

    @JvmField
    val vector = state.ValueState { androidx.compose.ui.graphics.vector.e("emptyImageVector", emptyList()) }
}

/** Keys of the graphics locals. */
object LocalKeys {
    @JvmField
    val key = app.dispatch.StaticKey()
}

/** Placeholder drawing values. */
object Placeholders {
    @JvmField
    val instance = Any()
}

object RectConversions {
    /** toComposeRect. */
    @JvmStatic
    fun toRect(rect: android.graphics.RectF): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
}
