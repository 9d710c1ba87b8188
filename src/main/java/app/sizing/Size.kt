package app.sizing

/**
 * A width and a height, each given as a [Dimension].
 */
data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    /**
     * NONE sets both axes to Dimension.Auto and gives no fixed dimension.
     */
    companion object {

        /** A size whose width and height are both [Dimension.Auto]. */
        val NONE = Size(Dimension.Auto, Dimension.Auto)
    }
}
