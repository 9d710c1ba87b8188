// Stand-in for the merged no-op class that compiled-form code names `p7.b_2`, with its vertical-gradient helper `o`.
package p7

/** A merged no-op class; kind 21 is the no-operation MDC adapter. */
class b_2(@JvmField val kind: Int) : vj.a_2 {
    companion object {
        /** Brush.verticalGradient: the plain renderer keeps only its [colors]. */
        @JvmStatic
        fun o(colors: List<*>): Any? = colors
    }
}
