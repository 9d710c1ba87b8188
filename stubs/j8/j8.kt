// Stand-in for the helpers that compiled-form code names `j8.c_2` (typeface style, element checks).
package j8

object c_2 {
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
