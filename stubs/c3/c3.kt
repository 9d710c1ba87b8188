// Stand-in for the Compose text font internals that compiled-form code names `c3.*` (font weight, font style and synthesis, the family resolver, platform typefaces).
package c3

/** A font weight [d] from 1 to 1000; [n] is the normal weight 400. */
class u_2(@JvmField val d: Int) {
    /**
     * Weights outside 1 to 1000 are accepted here, while Compose's FontWeight throws
     * IllegalArgumentException for them.
     */
    override fun equals(other: Any?) = other is u_2 && other.d == d

    override fun hashCode() = d

    companion object {
        @JvmField
        val n = u_2(400)

        /** The semi-bold weight 600. */
        @JvmField
        val q = u_2(600)
    }
}

/** Platform typefaces. */
interface y_2

/** A font style: [a] 0 normal, 1 italic. */
class FontStyle(@JvmField val a: Int)

/** A font synthesis mask [a]. */
class FontSynthesis(@JvmField val a: Int)

/** A resolved typeface that needs no tracking: the typeface [d]. */
class c0_2(@JvmField val d: Any?)

/** The font family resolver: [b] resolves a family at a weight, style and synthesis (to the default typeface). */
open class k_2 {
    open fun b(family: Any?, weight: u_2, style: Int, synthesis: Int): Any =
        c0_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, j8.c_2.s(weight, style)))
}
