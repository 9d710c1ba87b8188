/*
 * Describes one animation run: a converter, a duration, a start time, a start velocity taken
 * through Animations.copyVector, an observable value and an observable running flag. finish sets
 * isRunning to false before it invokes onFinished, so the callback already sees the run as
 * stopped.
 */
package app.animation;

import app.dispatch.ComposeHelpers;
import app.dispatch.ComposeRuntime;
import kotlin.jvm.functions.Function0;

public final class AnimationRun {

    public AnimationRun(Object value, MeasurePolicy converter, OnboardingScreens startVelocityVector,
                        long durationNanos, Object targetValue, long startTime, Function0 onFinished) {
        this.converter = converter;
        this.initialValue = targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.valueState = ComposeRuntime.stateOf(value);
        this.velocity = Animations.copyVector(startVelocityVector);
        this.startTime = startTime;
        // Long.MIN_VALUE is the same unset marker that OffsetUpdateAction tests its clock against.
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = ComposeRuntime.stateOf(Boolean.TRUE);
    }

    public long lastFrameTime;

    public long startTime;

    public OnboardingScreens velocity;

    public final MeasurePolicy converter;

    public final Object initialValue;

    public final long durationNanos;

    public final Function0 onFinished;

    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        onFinished.invoke();
    }

    public final ComposeHelpers valueState;

    public final ComposeHelpers isRunning;

}
