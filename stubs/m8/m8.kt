// Stand-in for the Decompose stack-animation internals that compiled-form code names `m8.*`.
package m8

/** A stack animation; [a] draws the stack. */
interface j_2 {
    fun a(stack: Any?, modifier: Any?, content: Any?, composer: a1.x_2, changed: Int)
}

/** The default (no) animation. */
class d_2 : j_2 {
    /**
     * Draws nothing, unlike Decompose's default animation, which still shows the stack's active
     * child.
     */
    override fun a(stack: Any?, modifier: Any?, content: Any?, composer: a1.x_2, changed: Int) {}
}

/** A stack animation provider. */
interface k_2

/** The local stack animation provider, as [a]. */
object l_2 {
    @JvmField
    val a: Any = Any()
}

/** A stack animator. */
open class b_2
