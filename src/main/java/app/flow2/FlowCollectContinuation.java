/*
 * Continuation frame for CollectorStage.d. invokeSuspend records the result, sets the sign bit of
 * label, and re-enters d on the owner with a null first argument and this frame.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import continuation.BaseContinuation;

public final class FlowCollectContinuation extends BaseContinuation {

    public FlowCollectContinuation(CollectorStage flow, ResumeContinuation continuation) {
        super(continuation); this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }

    public final CollectorStage owner;

    public Object result;

    public int label;

}
