package app.map

import app.dispatch.l1_2

/**
 * Actions on a pair of states. Indexes 0 to 2 reset them; the last one returns the quadrant (1 to 4)
 * of the point in [secondState] relative to the origin of the coordinates in [firstState], or 0 if either is unset.
 */
class ResetFilterAction(
    val firstState: l1_2,
    val secondState: l1_2,
    val index: Int,
) : Function0<Any> {

    /**
     * Any index above 2 takes the quadrant branch.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                firstState.value = ""
                secondState.value = null
                return Unit
            }
            1 -> {
                firstState.value = ""
                secondState.value = false
                return Unit
            }
            2 -> {
                firstState.value = "All"
                secondState.value = ""
                return Unit
            }
            else -> {
                val quadrant: Int
                if (firstState.value != null && secondState.value != null) {
                    val origin = (firstState.value as l2.w_2).w(0L)
                    val point = (secondState.value as u1.b_2).a
                    // Both values pack x in the high 32 bits and y in the low 32 bits.
                    val pointX = Float.fromBits((point shr 32).toInt())
                    val originX = Float.fromBits((origin shr 32).toInt())
                    val pointY = Float.fromBits((point and 0xffffffffL).toInt())
                    val originY = Float.fromBits((origin and 0xffffffffL).toInt())
                    // Ties: a point on the origin's x counts as 1 or 3, one on its y as 3 or 4.
                    // With origin (10, 10), point (10, 5) gives 1 and (12, 10) gives 4.
                    quadrant = if (pointX <= originX) {
                        if (pointY < originY) 1 else 3
                    } else {
                        if (pointY < originY) 2 else 4
                    }
                } else {
                    // A null in either state gives 0 without reading the other.
                    quadrant = 0
                }
                return quadrant
            }
        }
    }
}
