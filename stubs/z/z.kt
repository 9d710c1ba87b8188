// Stand-in for the Compose foundation layout internals that compiled-form code names `z.*` (arrangements, padding, sizes, weights, measure policies, box scopes).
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

    /** PaddingValues(horizontal), with its defaults mask. */
    @JvmStatic
    fun d(mask: Int, horizontal: Float): j1_2 = j1_2()

    /** Spacer. */
    @JvmStatic
    fun g(composer: a1.x_2, modifier: o1.r_2) {}

    /** navigationBarsPadding. */
    @JvmStatic
    fun t(modifier: o1.r_2): o1.r_2 = modifier

    /** padding(all). */
    @JvmStatic
    fun w(modifier: o1.r_2, all: Float): o1.r_2 = modifier

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun x(modifier: o1.r_2, horizontal: Float, vertical: Float): o1.r_2 = modifier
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

/** Arrangements: [a] start, [b] top, [g] spaced by a gap. */
object h_2 {
    @JvmField val a: e = e()
    @JvmField val b: e = e()

    @JvmStatic
    fun g(space: Float): e = e()
}

/** Box measure policy of an alignment. */
object n_2 {
    @JvmStatic
    fun d(alignment: o1.e, propagateMinConstraints: Boolean): Any = Any()
}

/** Row measure policy. */
object n1_2 {
    @JvmStatic
    fun a(arrangement: e, alignment: o1.e, composer: a1.x_2, changed: Int): Any = Any()
}

/** Column measure policy. */
object t_2 {
    @JvmStatic
    fun a(arrangement: e, alignment: o1.e, composer: a1.x_2, changed: Int): Any = Any()
}

/** Size modifiers: they return the modifier unchanged; [c] fills the whole space. */
object s1_2 {
    @JvmField val c: o1.r_2 = o1.r_2()

    /** fillMaxWidth. */
    @JvmStatic
    fun d(modifier: o1.r_2, fraction: Float): o1.r_2 = modifier

    /** height. */
    @JvmStatic
    fun e(modifier: o1.r_2, height: Float): o1.r_2 = modifier

    /** size. */
    @JvmStatic
    fun j(modifier: o1.r_2, size: Float): o1.r_2 = modifier
}

/** The layout weight modifier. */
class y0_2(@JvmField val weight: Float, @JvmField val fill: Boolean) : o1.r_2()
