// Stand-in for the holder that compiled-form code names `q.a1_2`, the AnimatedContent composable `q.j_2`, and the animation transition pieces (scope s_2, slide k0_2/z0_2, data c1_2, enter q0_2, exit r0_2, fades l0_2, ContentTransform d0_2).
package q

/** Holds one helper [d]. */
open class a1_2 {
    @JvmField
    var d: Any? = null
}

/** The AnimatedContent composable, as [a]. */
object j_2 {
    /**
     * Composes nothing here; Compose's AnimatedContent runs the transition and shows the content.
     */
    @JvmStatic
    fun a(targetState: Any?, modifier: o1.r_2?, transitionSpec: Function1<*, *>, contentAlignment: Any?, label: String, contentKey: Any?,
          content: i1.f_2, composer: a1.x_2, changed: Int) {}
}

/** The AnimatedContent transition scope. */
open class s_2

/** A slide offset of [kind] (0 in, 1 out) computed by [offset] from the full size. */
class k0_2(@JvmField val kind: Int, @JvmField val offset: Function1<*, *>)

/** A slide: [offset] animated with [spec]. */
class z0_2(@JvmField val offset: k0_2, @JvmField val spec: Any?)

/** Transition data: fade [a], slide [b], size change [c], scale [d], hold [e]. */
class c1_2(@JvmField val a: Any?, @JvmField val b: z0_2?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, mask: Int)

/** An enter transition over [data]; [a] combines it with another (this one's parts first). */
class q0_2(@JvmField val data: c1_2) {
    fun a(other: q0_2): q0_2 = q0_2(c1_2(data.a ?: other.data.a, data.b ?: other.data.b, data.c ?: other.data.c, data.d ?: other.data.d, data.e ?: other.data.e, 0))
}

/** An exit transition over [data]; [a] combines it with another (this one's parts first). */
class r0_2(@JvmField val data: c1_2) {
    fun a(other: r0_2): r0_2 = r0_2(c1_2(data.a ?: other.data.a, data.b ?: other.data.b, data.c ?: other.data.c, data.d ?: other.data.d, data.e ?: other.data.e, 0))
}

/** Fades: [b] fadeIn, [c] fadeOut with [spec] (default when null). */
object l0_2 {
    /**
     * Ignores [spec]: the fade part is a marker string, not the Fade of spec and initial alpha
     * that Compose's fadeIn keeps.
     */
    @JvmStatic
    fun b(spec: Any?, mask: Int): q0_2 = q0_2(c1_2("fadeIn", null, null, null, null, 0))

    @JvmStatic
    fun c(spec: Any?, mask: Int): r0_2 = r0_2(c1_2("fadeOut", null, null, null, null, 0))
}

/** ContentTransform: [enter] and [exit]. */
class d0_2(@JvmField val enter: q0_2, @JvmField val exit: r0_2)
