// Stand-in for the compiled-form pager composables that compiled-form code names `j8.c_2` (they draw nothing), and its typeface-style and element-check helpers.
package j8

object c_2 {
    /** Vertical pager. */
    @JvmStatic
    fun e(modifier: o1.r_2, state: app.nestedscroll.IntRange2?, contentPadding: z.j1_2, arrangement: z.g_2, alignment: o1.d_2?,
          flingBehavior: animation.o0_2?, userScrollEnabled: Boolean, overscroll: t.h_2?, content: Function1<*, *>, composer: a1.x_2, changed: Int) {}

    /** Horizontal pager. */
    @JvmStatic
    fun f(modifier: o1.r_2?, state: app.nestedscroll.IntRange2?, contentPadding: z.j1_2, arrangement: Any?, alignment: o1.i?,
          flingBehavior: animation.o0_2?, userScrollEnabled: Boolean, overscroll: t.h_2?, content: Function1<*, *>, composer: a1.x_2, changed: Int) {}

    /** Typeface style flags of [weight] and [style]: bold from weight 600, italic for style 1. */
    @JvmStatic
    fun s(weight: c3.u_2, style: Int): Int = (if (weight.d >= 600) 1 else 0) or (if (style == 1) 2 else 0)

    /** Checks the first [count] elements are not null. */
    @JvmStatic
    fun G(elements: Array<Any?>, count: Int) {
        for (index in 0 until count) {
            if (elements[index] == null) throw NullPointerException("at index $index")
        }
    }
}
