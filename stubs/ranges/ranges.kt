// Stand-in for the Kotlin ranges helpers that compiled-form code names `ranges.FloatCoercer` (coerceIn).
package ranges

object FloatCoercer {
    @JvmStatic
    fun coerceFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
