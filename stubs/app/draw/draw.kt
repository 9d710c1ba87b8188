// Stand-in for Compose's content draw scope and its draw lambdas that compiled-form code names `app.draw.*`.
package app.draw

/** The draw parameters: [size] packs width and height as float bits. */
class DrawParams(private val size: Long = 0L) {
    fun size(): Long = size
}

/** The draw target: its [canvas] and current [graphicsLayer]. */
class DrawTarget(private val canvas: Any? = null) {
    @JvmField
    var graphicsLayer: Any? = null

    fun canvas(): Any? = canvas
}

/** A node's content draw scope. */
open class ContentDrawReceiver(
    @JvmField val drawParams: DrawParams = DrawParams(),
    @JvmField val layoutDirection: Any? = null,
    @JvmField val layoutOwner: Any? = null,
) {
    private val target = DrawTarget()

    fun drawTarget(): DrawTarget = target

    /**
     * Draws nothing in this stub, unlike Compose's ContentDrawScope.drawContent, which draws the
     * node's own content.
     */
    open fun drawContent() {}
}

/** The merged draw lambdas; kind picks the body. */
class DrawLambda(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val owner: Any?, @JvmField val block: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (block as? (Any?) -> Any?)?.invoke(p1)
}
