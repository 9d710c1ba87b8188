// Stand-in for the Compose text internals that compiled-form code names `y2.*` (the merged builder lambda y_2, a span style, a text style).
package y2

class y_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) = Unit
}

/** A span style: font family [f], weight [c], style [d], synthesis [e]. */
class f0_2(
    @JvmField val f: Any? = null,
    @JvmField val c: c3.u_2? = null,
    @JvmField val d: c3.FontStyle? = null,
    @JvmField val e: c3.FontSynthesis? = null,
)

/** A text style; [a] is its copy with defaults. */
class o0_2 {
    /**
     * Returns the given style, ignoring every argument, unlike Compose's TextStyle.copy, which
     * applies them.
     */
    companion object {
        /** copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign) with its defaults mask: the plain style has nothing to copy. */
        @JvmStatic
        fun a(style: o0_2, color: Long, fontSize: Long, fontWeight: c3.u_2?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
              textAlign: Any?, mask: Int): o0_2 = style
    }
}
