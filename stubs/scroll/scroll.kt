// Stand-in for Compose's scrolling logic that compiled-form code names `scroll.ScrollLogic`.
package scroll

fun interface ScrollLogic {
    /** Scrolls by [delta] and returns the part applied. */
    fun scrollBy(delta: Float): Float
}
