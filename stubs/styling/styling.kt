// Stand-in for the Compose text-style internals that compiled-form code names `styling.*`.
package styling

/** A style. */
open class Style

/** Style builders. */
object Styles {
    /** A style from four packed arguments. */
    @JvmStatic
    fun create(a: Int, b: Int, c: Int, d: Int): Style = Style()
}
