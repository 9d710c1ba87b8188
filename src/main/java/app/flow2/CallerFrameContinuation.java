/*
 * Pairs a ContinuationState with a separately supplied coroutine context. resumeWith forwards to
 * that state, and getCallerFrame reports the state as the caller frame. getContext returns the
 * context given at construction, not the state's own.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import continuation.CoroutineFrame;
import kotlin.coroutines.CoroutineContext;

public final class CallerFrameContinuation implements ResumeContinuation, CoroutineFrame {

    public CallerFrameContinuation(ContinuationState continuation, CoroutineContext context) {
        this.continuation = continuation; this.context = context;
    }

    @Override
    public final CoroutineFrame getCallerFrame() { return this.continuation; }

    @Override
    public final CoroutineContext getContext() { return this.context; }

    @Override
    public final void resumeWith(Object obj) { this.continuation.resumeWith(obj); }

    public final ContinuationState continuation;

    public final CoroutineContext context;

}
