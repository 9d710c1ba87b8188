// Stand-in for kotlin.math's roundToInt that compiled-form code names `app.math.MathUtils`.
package app.math

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
