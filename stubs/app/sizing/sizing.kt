// Stand-in for the image-size internals of the image loader that compiled-form code names `app.sizing.Dimension` and `SizeResolver`.
package app.sizing

/** One axis of a size in pixels; [Auto] leaves the axis unbounded. */
open class Dimension(@JvmField val px: Int) {
    object Auto : Dimension(Int.MAX_VALUE)
}

/** Gives the size an image is loaded at. */
interface SizeResolver {
    suspend fun resolve(): Size
}
