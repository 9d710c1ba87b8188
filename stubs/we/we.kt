// Stand-in for the compiled-form sheet theme that compiled-form code names `we.*` (colours `a_2`, dimensions in dp `b_2`).
package we

/** Colours (unspecified: the plain composer draws nothing). */
object a_2 {
    @JvmField val c: Long = 0L
    @JvmField val d: Long = 0L
    @JvmField val e: Long = 0L
    @JvmField val f: Long = 0L
    @JvmField val h: Long = 0L
    @JvmField val m: Long = 0L
    @JvmField val n: Long = 0L
    @JvmField val o: Long = 0L
}

/** Dimensions in dp: [a] the sheet's side padding, [b] a row's side padding, [h] the list's corner radius. */
object b_2 {
    @JvmField val a: Float = 20f
    @JvmField val b: Float = 16f
    @JvmField val h: Float = 16f
}
