package app.animation;

/**
 * Ease as a function of time.
 *
 * @param durationMillis duration of animation
 * @param delay duration of delay before animation starts
 * @param easing easing curve for the animation
 */
public final class TweenAnimationSpec implements FloatCurveSpec {

    public final int durationMillis;

    public final EasingCurve easing;

    public TweenAnimationSpec(int durationMillis, int delay, EasingCurve easing) {
        // A zero duration makes every value jump straight to the target.
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delay * 1000000L;
    }

    public final long durationNanos;

    public final long delayNanos;

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The total includes the start delay: 100 ms delay plus 300 ms duration gives 400,000,000
        // ns.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueFromNanos(
        long playTime, float initialValue, float targetValue, float initialVelocity) {

        long localTime = playTime - delayNanos;

        if (localTime < 0) {
            localTime = 0;
        }

        if (localTime > this.durationNanos) {
            localTime = this.durationNanos;
        }

        // A zero duration gives fraction 1 and avoids dividing by zero; 150 ms into 300 ms gives
        // 0.5.
        float timestamp = this.durationMillis == 0 ? 1f : (float) localTime / durationNanos;
        float eased = easing.transform(timestamp);

        return (1 - eased) * initialValue + eased * targetValue;
    }

    // Velocity is the value change over the last millisecond, per second
    @Override
    public final float getVelocityFromNanos(
        long playTime, float initialValue, float targetValue, float initialVelocity) {

        long localTime = playTime - delayNanos;
        if (localTime < 0) {
            localTime = 0;
        }

        long endTime = this.durationNanos;
        if (localTime > endTime) {
            localTime = endTime;
        }
        // At the very start the caller's initial velocity is returned unchanged.
        if (localTime == 0L) {
            return initialVelocity;
        }

        long delta = 1_000_000;

        // Samples one millisecond earlier, so the difference times 1000 is a per-second rate.
        float a = getValueFromNanos(localTime + delayNanos - delta, initialValue, targetValue, initialVelocity);
        float b = getValueFromNanos(localTime + delayNanos, initialValue, targetValue, initialVelocity);
        return (b - a) * 1000f;
    }

}
