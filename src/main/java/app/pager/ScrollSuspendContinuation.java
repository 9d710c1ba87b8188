/*
 * Continuation object for PagerState.animateScrollToPage: on resume, invokeSuspend records the
 * result, sets the top bit of resultFlags and calls animateScrollToPage again with 0, null and
 * itself, so that call carries on from the state held here.
 */
package app.pager;

import app.animation.RetryPolicy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollSuspendContinuation
extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public RetryPolicy scrollState;
    public final PagerState owner;
    public int label;

    public ScrollSuspendContinuation(PagerState pagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.animateScrollToPage(0, null, this);
    }
}
