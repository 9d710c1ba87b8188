// Stand-in for the Kotlin ranges helper that compiled-form code names `hh.p_2` (coerceIn).
package hh

object p_2 {
    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun b(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
