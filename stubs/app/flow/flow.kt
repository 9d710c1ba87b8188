// Stand-in for the Compose animation internal that compiled-form code names `app.flow.FlowDelegate` (a float spec applied to every vector component).
package app.flow

import app.animation.FloatCurveSpec
import app.animation.OnboardingScreens

class FlowDelegate(private val spec: FloatCurveSpec) {
    /** Value at [playTime] of each component. */
    fun mergeSlots(playTime: Long, initial: OnboardingScreens, target: OnboardingScreens, velocity: OnboardingScreens): OnboardingScreens =
        OnboardingScreens(FloatArray(initial.values.size) { spec.getValueFromNanos(playTime, initial.values[it], target.values[it], velocity.values[it]) })

    /** Velocity at [playTime] of each component. */
    fun mergeSlotsWithHint(playTime: Long, initial: OnboardingScreens, target: OnboardingScreens, velocity: OnboardingScreens): OnboardingScreens =
        OnboardingScreens(FloatArray(initial.values.size) { spec.getVelocityFromNanos(playTime, initial.values[it], target.values[it], velocity.values[it]) })
}
