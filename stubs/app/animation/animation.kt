// Stand-in for the Compose animation internals that compiled-form code names in `app.animation` (vectors, converters, specs, transitions, a value picker).
package app.animation

import app.dispatch.ComposeHelpers
import app.dispatch.LongStateHolder

/** Converter constants and vector helpers. */
object Animations {
    /** The Float to one-value vector converter. */
    @JvmField
    val floatConverter: MeasurePolicy = MeasurePolicy()

    @JvmStatic
    fun copyVector(vector: OnboardingScreens): OnboardingScreens = OnboardingScreens(vector.values.copyOf())
}

/** Vectorized animation spec built from a finite spec. */
interface CompressionStrategy {
    fun getState(): Long

    fun getDurationMillis(): Long
}

/** Easing presets. */
object EasingPresets {
    @JvmField
    val DEFAULT: EasingCurve = EasingCurve { it }
}

/** Easing: fraction of time to fraction of value. */
fun interface EasingCurve {
    fun transform(fraction: Float): Float
}

/** A finite animation spec that can be vectorized. */
interface FiniteSpec {
    fun vectorize(converter: MeasurePolicy): CompressionStrategy
}

/** A float animation spec over play time in nanoseconds. */
interface FloatCurveSpec {
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getValueFromNanos(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** Animatable: its running state [animationState] and [targetValue]. */
class IntroConfig(initialValue: Any?) {
    @JvmField
    val animationState: AnimationRun =
        AnimationRun(initialValue, Animations.floatConverter, OnboardingScreens(floatArrayOf(0f)), 0L, initialValue, 0L) { kotlin.Unit }

    @JvmField
    val targetValue: ComposeHelpers = ComposeHelpers(initialValue)

    companion object {
        /** Ends the current run. */
        @JvmStatic
        fun endRun(state: IntroConfig) {
            state.animationState.isRunning.setValue(false)
        }

        /** The value to animate to. */
        @JvmStatic
        fun resolveTarget(state: IntroConfig, value: Any?): Any? = value
    }
}

/** Converter between values and animation vectors. */
open class MeasurePolicy

/** An animation vector. */
class OnboardingScreens(@JvmField val values: FloatArray) : AnimationValue()

/** Repeat policies. */
enum class RestartMode { Restart, Reverse }

/** An animation spec. */
open class RetryPolicy

/** A vectorized animation spec. */
interface ScopeHolder

/** Target-based animation between two values. */
class SpanAnimation(
    @JvmField val spec: SpecProvider,
    @JvmField val converter: MeasurePolicy,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val initialVelocity: OnboardingScreens?,
)

/** A seekable transition's state. */
class StateTransition {
    @JvmField
    val startTimeState: LongStateHolder = LongStateHolder(Long.MIN_VALUE)

    @JvmField
    val playTimeState: LongStateHolder = LongStateHolder(0L)

    @JvmField
    val transitionState: AnimationStateValues = AnimationStateValues(null)

    @JvmField
    var pendingSeek: Any? = null

    fun isSeeking(): Boolean = pendingSeek != null

    /** Advances the transition to [playTimeNanos]. */
    fun advance(playTimeNanos: Long, scaleToEnd: Boolean) {}
}

/** Task of a seekable transition. */
class TransitionTask(@JvmField val state: StateTransition, @JvmField val kind: Int)

/** A keyframe value with its easing. */
class ValueAtTime(@JvmField val value: Any?, @JvmField val easing: EasingCurve)

/** Gives the arc segments at an index. */
interface q_2 {
    fun get(index: Int): y_2
}

/** One arc segment of [mode] from ([x0], [y0]) at [startTime] to ([x1], [y1]) at [endTime]. */
class r_2(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x0: Float,
    @JvmField val y0: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
)

/** An animation vector. */
open class y_2

/** A value an animation picks among. */
open class AnimationValue

/** A duration-based vectorized spec: the value ([pickByTimeout]) and velocity ([pickDefault]) at a play time, its duration and delay. */
interface StringFormatter {
    fun pickByTimeout(l: Long, first: AnimationValue, second: AnimationValue, third: AnimationValue): AnimationValue
    fun pickDefault(l: Long, first: AnimationValue, second: AnimationValue, third: AnimationValue): AnimationValue

    /** The duration in milliseconds. */
    fun getBaseOffset(): Int = 0

    /** The delay in milliseconds. */
    fun getDepth(): Int = 0
}
