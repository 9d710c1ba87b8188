// Stand-in for the Compose draw transform that compiled-form code names `transform.DrawTransform`.
package transform

/** A draw transform: the plain stand-in keeps the translation only. */
class DrawTransform {
    @JvmField
    var dx = 0f

    @JvmField
    var dy = 0f

    fun translate(x: Float, y: Float) {
        dx += x
        dy += y
    }

    /**
     * Ignored here; Compose's DrawTransform scales later drawing about the pivot.
     */
    fun scale(x: Float, y: Float, pivot: Long) {}
}
