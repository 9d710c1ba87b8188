/*
 * Drives a float value toward zero, one frame at a time, on the coroutine's frame clock.
 * animateToZero keeps stepping with ZeroStep frames while the velocity magnitude is at least
 * THRESHOLD, and calls onAnimationEnd after each frame. If any velocity is left, it runs one
 * FrameAction frame. The frame steps get this object, and its mutable fields are reset in a
 * finally block.
 */
package animation

import actions.FrameAction
import diagnostics.Diagnostics
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import app.animation.Animations
import motion.SingleValueVector
import app.animation.SpecProvider
import app.animation.ScopeHolder
import app.nestedscroll.PreferenceLambda
import app.dispatch.ActionLambda
import runtime.FrameClocks
import scaling.DurationScale
import scaling.DurationScaleKeys
import steps.ZeroStep

class Animatable(animationSpecs: SpecProvider) {
    val animatable: ScopeHolder =
        animationSpecs.getSpec(Animations.floatConverter)
    /**
     * Long.MIN_VALUE means no frame has been seen yet. The finally block puts it back so the next
     * run starts without an earlier timestamp.
     */
    var lastFrameTimeNanos = Long.MIN_VALUE

    var velocity = 0f
    var currentValue = ZERO_VALUE
    var isRunning = false

    suspend fun animateToZero(
        onDeltaFling: PreferenceLambda,
        onAnimationEnd: ActionLambda
    ) {
        if (isRunning) {
            // The report does not stop the call: the new run goes on and shares the same fields.
            Diagnostics.report("animateToZero called while previous animation is running")
        }
        // When the context has no DurationScale element, the scale is 1f, so durations are
        // unchanged.
        val scaleFactor =
            (coroutineContext.get(DurationScaleKeys.KEY) as DurationScale?)?.scaleFactor() ?: 1f
        isRunning = true
        try {
            while (abs(velocity) >= THRESHOLD) {
                FrameClocks.frameClock(coroutineContext).awaitFrame(ZeroStep(this, scaleFactor, onDeltaFling))
                onAnimationEnd()
                // With a scale of 0 the loop runs once at most, and any velocity left over goes to
                // the single final frame below.
                if (scaleFactor == 0f) break
            }

            // This covers velocities under THRESHOLD but not zero, for example 0.005f, with one
            // last FrameAction step.
            if (abs(velocity) != 0f) {
                FrameClocks.frameClock(coroutineContext).awaitFrame(FrameAction(10, this, onDeltaFling))
                onAnimationEnd()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            currentValue = ZERO_VALUE
            isRunning = false
        }
    }

    companion object {
        @JvmField
        val ZERO_VALUE = SingleValueVector(0f)

        // Velocity magnitude below which the stepping loop stops.
        private const val THRESHOLD = 0.01f
    }
}
