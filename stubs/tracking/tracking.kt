// Stand-in for the one-axis velocity tracker that compiled-form code names `tracking.AxisVelocityTracker`, and a sheet's tracker `tracking.ResearchTracker`.
package tracking

/** Velocity of one axis, clamped to plus or minus the maximum; no samples give 0. */
open class AxisVelocityTracker {
    /**
     * Always 0, having no samples; Compose's VelocityTracker1D fits a velocity to the samples
     * added.
     */
    open fun calculate(maximumVelocity: Float): Float = 0f.coerceIn(-maximumVelocity, maximumVelocity)
}

/** A sheet's tracker. */
open class ResearchTracker
