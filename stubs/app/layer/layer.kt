// Stand-in for Compose's graphics layer that compiled-form code names `app.layer.RecordedLayer`.
package app.layer

open class RecordedLayer {
    @JvmField
    var recorded: Any? = null

    fun record(density: Any?, layoutDirection: Any?, size: Long, block: Any?) {
        recorded = block
    }

    /**
     * Draws nothing in this stub, where Compose's GraphicsLayer draws its recorded content onto
     * the canvas.
     */
    fun draw(canvas: Any?, parent: RecordedLayer?) {}
}
