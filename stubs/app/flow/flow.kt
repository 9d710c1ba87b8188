// Stands in for Ktor's kotlinx-serialization converter internals, a flow reader that app.flow's continuations resume, and the Compose animation internal FlowDelegate (a float spec applied to every vector component).
package app.flow

import app.animation.FloatCurveSpec
import app.animation.AnimationValue
import app.animation.OnboardingScreens
import kotlin.coroutines.Continuation

/** Ktor's serialization converter: its suspending steps are resumed through the app.flow continuations. */
open class SerializationConverter {
    open fun b(a: Any?, b: Any?, c: Any?, continuation: Continuation<Any?>): Any? = null

    companion object {
        @JvmStatic
        fun deserializeContent(owner: SerializationConverter, charset: Any?, typeInfo: Any?, content: Any?, step: Any?, continuation: Continuation<Any?>): Any? = null
    }
}

/** A reader whose suspending read step d is resumed through StreamContinuation. */
open class NavConfig {
    open fun d(value: Any?, continuation: Continuation<Any?>): Any? = null
}

/** A decoding step kept across suspension. */
open class DecodeStep

/** A block handed to a merged helper's constructor. */
open class Block

/** A float spec applied to every vector component. */
class FlowDelegate(private val spec: FloatCurveSpec) {
    /** Value at [playTime] of each component. */
    fun mergeSlots(playTime: Long, initial: AnimationValue, target: AnimationValue, velocity: AnimationValue): AnimationValue =
        FloatArray((initial as OnboardingScreens).values.size) {
            spec.getValueFromNanos(playTime, initial.values[it], (target as OnboardingScreens).values[it], (velocity as OnboardingScreens).values[it])
        }.let(::OnboardingScreens)

    /** Velocity at [playTime] of each component. */
    fun mergeSlotsWithHint(playTime: Long, initial: AnimationValue, target: AnimationValue, velocity: AnimationValue): AnimationValue =
        FloatArray((initial as OnboardingScreens).values.size) {
            spec.getVelocityFromNanos(playTime, initial.values[it], (target as OnboardingScreens).values[it], (velocity as OnboardingScreens).values[it])
        }.let(::OnboardingScreens)
}
