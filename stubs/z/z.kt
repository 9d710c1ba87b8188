// Stand-in for the Compose foundation layout internals that compiled-form code names `z.*` (arrangements, padding, box scopes).
package z

/** A horizontal arrangement. */
open class e

/** A vertical arrangement. */
open class g_2

/** Padding values. */
open class j1_2

/** Padding modifiers: they return the modifier unchanged. */
object b_2 {
    /** padding(horizontal, vertical), with its defaults mask. */
    @JvmStatic
    fun y(modifier: o1.r_2, horizontal: Float, vertical: Float, mask: Int): o1.r_2 = modifier

    /** padding(start, top, end, bottom), with its defaults mask. */
    @JvmStatic
    fun A(modifier: o1.r_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o1.r_2 = modifier
}

/** The box scope, as [b]; [e] aligns a modifier. */
class r_2 {
    fun e(modifier: o1.r_2, alignment: o1.e): o1.r_2 = modifier

    companion object {
        @JvmField
        val b: r_2 = r_2()
    }
}

/** The box-with-constraints scope: [b] the maximum height, [c] the maximum width (dp). */
interface s_2 {
    fun b(): Float

    fun c(): Float
}
