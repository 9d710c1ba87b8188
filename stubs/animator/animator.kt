// Stand-in for Compose's suspend animate(), which compiled-form code names `animator.animate`; it reaches the target at once.
package animator

import app.animation.SpecProvider

suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: SpecProvider, block: (Float, Float) -> Unit) {
    // Makes one call with the target and zero velocity and ignores the spec, unlike Compose's
    // per-frame calls.
    block(targetValue, 0f)
}
