// Stand-in for the Kotlin math helper that compiled-form code names `math.MathUtils`.
package math

import kotlin.math.roundToLong

object MathUtils {
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()
}
