// Stand-in for the Compose draw-cache scope that compiled-form code names `draw.CacheDrawScope`.
package draw

/** The cache draw scope: its density, [cacheParams] and the draw block it keeps. */
open class CacheDrawScope(private val density: Float = 1f, @JvmField val cacheParams: CacheParams = CacheParams()) {
    @JvmField
    var block: Any? = null

    fun getDensity(): Float = density

    /** onDrawWithContent: keeps [block] and answers its draw result. */
    fun onDrawWithContent(block: Any?): drawing.DrawResult {
        this.block = block
        return drawing.DrawResult(block)
    }

    /** The size (packed floats) and layout direction being cached for. */
    open class CacheParams(private val size: Long = 0L, private val layoutDirection: Any? = null) {
        fun getSize(): Long = size

        fun getLayoutDirection(): Any? = layoutDirection
    }
}
