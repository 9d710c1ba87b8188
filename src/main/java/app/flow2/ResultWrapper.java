/*
 * Continuation frame for ValueRelay.d. invokeSuspend stores the incoming result in value, sets the
 * sign bit of label, and calls d again on the owner with a null argument and this frame.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import continuation.BaseContinuation;
import relay.ValueRelay;

public final class ResultWrapper extends BaseContinuation {

    public ResultWrapper(ValueRelay flow, ResumeContinuation continuation) {
        super(continuation); this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }

    public Object value;

    public final ValueRelay owner;

    public int label;

    public Object result;
}
