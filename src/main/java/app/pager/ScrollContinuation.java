/*
 * Continuation object for PagerState.scrollSuspend: on resume, invokeSuspend records the result,
 * sets the top bit of resultFlags and calls scrollSuspend again with two nulls and itself, so that
 * call carries on from the state held in this object.
 */
package app.pager;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollContinuation
extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public SuspendLambda job;
    public MutatePriority flingBehavior;
    public PagerState state;
    public final PagerState owner;

    public ScrollContinuation(PagerState pagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags |= Integer.MIN_VALUE;
        return PagerState.scrollSuspend(this.owner, null, null, this);
    }
}
