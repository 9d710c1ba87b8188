package app.pager;

import mutation.ScrollPriority;

import suspending.ContinuationImpl;
import suspending.SuspendLambda;

/**
 * Resumable state for PagerState.scrollSuspend; it holds the job, priority and state across
 * suspension.
 */
public final class ScrollContinuation
extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public SuspendLambda job;
    public ScrollPriority flingBehavior;
    public PagerState state;
    public final PagerState owner;

    public ScrollContinuation(PagerState pagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells scrollSuspend that it is being resumed rather than called
        // fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return PagerState.scrollSuspend(this.owner, null, null, this);
    }
}
