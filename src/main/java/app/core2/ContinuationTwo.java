/*
 * Continuation state object for BaseFeed.load: on resume it records the result, sets label's top
 * bit, and re-enters load passing itself.
 */
package app.core2;

import continuations.SuspendingBase;

public final class ContinuationTwo extends SuspendingBase {

    public final BaseFeed owner;

    public ContinuationTwo(BaseFeed baseFeed, SuspendingBase suspendingBase) {
        super(suspendingBase);
        this.owner = baseFeed;
    }

    public Object result;

    public int label;

    public BaseFeed helper;

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
