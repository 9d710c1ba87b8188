// Stand-in for the Compose animation vectors that compiled-form code names `motion.*` (a single value vector, a finite vectorized spec, a transition between states).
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

/** A transition between states: its current state and its [targetState]. */
class StateTransition(initial: Any?) {
    private var current: Any? = initial

    @JvmField
    val targetState: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)

    /**
     * Always the initial value here, however targetState changes; Compose's Transition moves
     * currentState to the target once it settles.
     */
    fun currentState(): Any? = current
}
