/*
 * Three observable states: a pending flag that starts false, and a current and a target value that
 * both start at the constructor argument, so a new instance begins with them equal.
 */
package app.animation;

import app.dispatch.ComposeHelpers;
import app.dispatch.ComposeRuntime;

/**
 * Pending flag together with the current and target values.
 */
public final class AnimationStateValues {

    public AnimationStateValues(Object current) {
        this.isPending = ComposeRuntime.stateOf(Boolean.FALSE);
        this.current = ComposeRuntime.stateOf(current);
        this.target = ComposeRuntime.stateOf(current);
    }

    public final ComposeHelpers current;

    public final ComposeHelpers target;

    public final ComposeHelpers isPending;
}
