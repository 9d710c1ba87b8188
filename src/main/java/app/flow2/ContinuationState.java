/*
 * Continuation frame for CollectorSupport.collectWith, with slots for values kept across a
 * suspension. invokeSuspend stores the result, sets the sign bit of label, then calls collectWith
 * again with null arguments and this frame.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import continuation.BaseContinuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationState extends BaseContinuation {

    public ContinuationState(ResumeContinuation completion) { super(completion); }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes 0x80000001, a negative number whose lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return CollectorSupport.collectWith(null, null, null, null, this);
    }

    public Object result;

    public Object savedValue;

    public CoroutineContext savedCollectContext;

    public CoroutineContext savedContext;

    public int label;

    public Object savedCollector;

}
