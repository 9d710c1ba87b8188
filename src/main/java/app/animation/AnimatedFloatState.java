/*
 * Holds one float animation that belongs to an AnimationStateHolder: an observable current value,
 * the start and target floats, and the SpanAnimation built from them with the float converter.
 * getValue reads valueState, so callers see whatever was last written there. DeferredAction mode 0
 * later swaps the endpoints and the animation together.
 */
package app.animation;

import app.dispatch.ComposeHelpers;
import app.dispatch.ComposeRuntime;
import app.dispatch.FlowStateHolder;

/**
 * Float animation state tracked by an {@link AnimationStateHolder}.
 */
public final class AnimatedFloatState implements FlowStateHolder {

    public final ComposeHelpers valueState;

    public SpanAnimation animation;

    public AnimatedFloatState(
        AnimationStateHolder parent, Float initialValue, Float initialVelocityVector, RestartableAnimationSpec typeConverter) {

        MeasurePolicy vectorizer = Animations.floatConverter;

        this.parent = parent;
        this.startValue = initialValue;
        this.targetValue = initialVelocityVector;
        this.valueState = ComposeRuntime.stateOf(initialValue);

        // The animation is built from the fields just assigned, so it starts with the same
        // endpoints that DeferredAction compares against when it decides whether to rebuild it.
        this.animation = new SpanAnimation(typeConverter, vectorizer, this.startValue, this.targetValue, null);
    }

    public Float startValue;

    public Float targetValue;

    public final AnimationStateHolder parent;

    public long startTime;

    public boolean hasFinished;

    public boolean hasStarted;

    @Override
    public final Object getValue() { return valueState.getValue(); }

}
