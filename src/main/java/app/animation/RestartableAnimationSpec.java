/*
 * Turns a FiniteSpec into a DelayedAnimation. getSpec vectorizes the base spec with the given
 * converter, then sets the spec, its span in nanoseconds and the delay in nanoseconds. equals
 * compares only baseSpec and delayMillis, and hashCode mixes in the constant Restart mode, so
 * equal objects still hash alike.
 */
package app.animation;

import common.DelayedAnimation;

/**
 * Wraps a base spec with a start delay.
 */
public final class RestartableAnimationSpec implements SpecProvider {

    public final FiniteSpec baseSpec;

    public final long delayMillis;

    public RestartableAnimationSpec(FiniteSpec baseSpec, long delayMillis) {
        RestartMode policy = RestartMode.Restart;
        this.baseSpec = baseSpec;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ScopeHolder getSpec(MeasurePolicy vectorConverter) {
        CompressionStrategy base = baseSpec.vectorize(vectorConverter);
        RestartMode policy = RestartMode.Restart;
        RestartMode repeatPolicy = RestartMode.Restart;

        DelayedAnimation startDelayAnimation = new DelayedAnimation(0);
        startDelayAnimation.spec = base;
        // The span is base getState plus getDurationMillis, scaled to nanoseconds; for example, 50
        // and 300 give 350,000,000.
        startDelayAnimation.specDurationNanos = (base.getState() + base.getDurationMillis()) * 1000000L;
        // For example, a delay of 100 ms becomes 100,000,000 ns.
        startDelayAnimation.delayNanos = delayMillis * 1000000L;

        return startDelayAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RestartableAnimationSpec)
               && (((RestartableAnimationSpec) obj).baseSpec.equals(this.baseSpec))
               && (((RestartableAnimationSpec) obj).delayMillis == this.delayMillis);
    }

    @Override
    public final int hashCode() {
        int hash = this.baseSpec.hashCode() * 31;
        RestartMode policy = RestartMode.Restart;

        // The hash is laid out as (baseSpec hash * 31 + Restart hash) * 31 + delay hash.
        return (hash + policy.hashCode()) * 31 + Long.hashCode(this.delayMillis);
    }
}
