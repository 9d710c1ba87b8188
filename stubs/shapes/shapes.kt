// Stand-in for the Compose rounded-rect helpers that compiled-form code names `shapes.RoundRects`.
package shapes

object RoundRects {
    /** Whether all four corners are equal and circular. */
    @JvmStatic
    fun isSimple(rect: geometry.RoundRect): Boolean {
        val r = rect.topLeftRadius
        return r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius && (r shr 32) == (r and 0xFFFFFFFFL)
    }
}
