/*
 * Abstract rule that decides whether it applies to a SlotOwner and which continuations it supplies
 * for that owner.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;

public abstract class HandlerSpec {

    public abstract ResumeContinuation[] getInterceptors(SlotOwner interceptor);

    public abstract boolean isApplicable(SlotOwner interceptor);

}
