// Stand-in for the Compose foundation layout internals that compiled-form code names `z.*` (arrangements, padding, size, box/row/column measure policies, box scopes).
package z

/** A horizontal arrangement. */
open class e

/** A vertical arrangement. */
open class g_2

/** Padding values. */
open class j1_2

/** Arrangement: [a] start, [b] top, [d] space-between, [g] spacedBy. */
object h_2 {
    @JvmField
    val a: e = e()

    @JvmField
    val b: g_2 = g_2()

    @JvmField
    val d: Any = Any()

    /**
     * The space argument is ignored and a fresh arrangement comes back, whereas Compose's
     * Arrangement.spacedBy lays that gap between children.
     */
    @JvmStatic
    fun g(space: Float): g_2 = g_2()
}

/** A measure policy. */
open class v_2

/** Column's measure policy. */
object t_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: a1.x_2, changed: Int): v_2 = v_2()
}

/** Row's measure policy. */
object n1_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: a1.x_2, changed: Int): v_2 = v_2()
}

/** Box: [d] its measure policy, [a] an empty box (draws nothing). */
object n_2 {
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): v_2 = v_2()

    @JvmStatic
    fun a(modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
}

/** BoxScope's instance [b]; [e] aligns a child. */
class r_2 {
    fun e(modifier: o1.r_2, alignment: Any?): o1.r_2 = modifier

    companion object {
        @JvmField
        val b: r_2 = r_2()
    }
}

/** The box-with-constraints scope: [a] aligns a child, [b] the maximum height, [c] the maximum width (dp). */
interface s_2 {
    fun a(modifier: o1.r_2, alignment: Any?): o1.r_2 = modifier

    fun b(): Float

    fun c(): Float
}

/** Padding, offset and spacer modifiers; [d] horizontal and [f] all-sides padding values. */
object b_2 {
    /** padding(start, top, end, bottom), with its defaults mask. */
    @JvmStatic
    fun A(modifier: o1.r_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o1.r_2 = modifier

    @JvmStatic
    fun d(mask: Int, horizontal: Float): j1_2 = j1_2()

    @JvmStatic
    fun f(all: Float): j1_2 = j1_2()

    /** Spacer. */
    @JvmStatic
    fun g(composer: a1.x_2, modifier: o1.r_2) {}

    /** navigationBarsPadding. */
    @JvmStatic
    fun t(modifier: o1.r_2): o1.r_2 = modifier

    @JvmStatic
    fun u(modifier: o1.r_2, x: Float, y: Float): o1.r_2 = modifier

    @JvmStatic
    fun w(modifier: o1.r_2, all: Float): o1.r_2 = modifier

    @JvmStatic
    fun x(modifier: o1.r_2, horizontal: Float, vertical: Float): o1.r_2 = modifier

    @JvmStatic
    fun y(modifier: o1.r_2, horizontal: Float, vertical: Float, defaults: Int): o1.r_2 = modifier
}

/** Size modifiers; [c] fillMaxSize. */
object s1_2 {
    /**
     * These size methods hand back the modifier they get, or the empty one, unchanged, while
     * Compose's size modifiers append an element that constrains the child's layout.
     */
    @JvmField
    val c: o1.r_2 = o1.o_2.b

    /** fillMaxWidth. */
    @JvmStatic
    fun d(modifier: o1.r_2, fraction: Float): o1.r_2 = modifier

    /** height. */
    @JvmStatic
    fun e(modifier: o1.r_2, height: Float): o1.r_2 = modifier

    /** heightIn. */
    @JvmStatic
    fun f(modifier: o1.r_2, min: Float, max: Float): o1.r_2 = modifier

    /** size. */
    @JvmStatic
    fun j(modifier: o1.r_2, size: Float): o1.r_2 = modifier

    /** size of width and height. */
    @JvmStatic
    fun k(modifier: o1.r_2, width: Float, height: Float): o1.r_2 = modifier

    /** requiredSize. */
    @JvmStatic
    fun n(modifier: o1.r_2, size: Float): o1.r_2 = modifier

    /** wrapContentSize. */
    @JvmStatic
    fun r(): o1.r_2 = o1.o_2.b
}

/** The weight modifier of a row or column child. */
class y0_2(@JvmField val weight: Float, @JvmField val fill: Boolean) : o1.r_2()
