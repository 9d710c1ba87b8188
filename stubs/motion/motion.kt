// Stand-in for the Compose animation vectors that compiled-form code names `motion.*` (a single value vector, a finite vectorized spec).
package motion

/** A one-value animation vector. */
class SingleValueVector(@JvmField var value: Float)

/** A finite vectorized spec over animation vectors. */
interface MotionSpec {
    fun durationOf(initialValue: animation.AnimVector, targetValue: animation.AnimVector, initialVelocity: animation.AnimVector): Long

    fun valueAt(time: Long, initialValue: animation.AnimVector, targetValue: animation.AnimVector, initialVelocity: animation.AnimVector): animation.AnimVector

    fun velocityAt(time: Long, initialValue: animation.AnimVector, targetValue: animation.AnimVector, initialVelocity: animation.AnimVector): animation.AnimVector

    fun endVelocity(initialValue: animation.AnimVector, targetValue: animation.AnimVector, initialVelocity: animation.AnimVector): animation.AnimVector
}
