/*
 * Shared continuation that discards every result passed to resumeWith and reports
 * EmptyCoroutineContext, so resuming it has no effect and its context holds no elements.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpContinuation implements ResumeContinuation {

    public static final NoOpContinuation instance = new NoOpContinuation();

    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() { return emptyContext; }

    @Override
    public final void resumeWith(Object obj) { }

}
