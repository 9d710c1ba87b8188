/*
 * A one-argument function that ignores its argument and returns a new TransitionTask for the held
 * StateTransition. Kind 0 gives task kind 0, and any other kind gives task kind 1.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class ValueSelectorFunction implements Function1 {

    public ValueSelectorFunction(StateTransition mindProvider, int kind) {
        this.kind = kind;
        this.state = mindProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new TransitionTask(this.state, 0);
            default:
                return new TransitionTask(this.state, 1);
        }
    }

    public final StateTransition state;

    public final int kind;
}
