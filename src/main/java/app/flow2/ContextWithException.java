/*
 * A CoroutineContext that carries a Throwable. fold and get see only the wrapped elements, never
 * the error. plus and minusKey return the delegate's result as it is, not a new wrapper, so the
 * error does not travel into the combined context.
 */
package app.flow2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Delegates every operation to the wrapped context and keeps the error alongside it
public final class ContextWithException implements CoroutineContext {

    public ContextWithException(Throwable t, CoroutineContext context) {
        this.delegate = context; this.error = t;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) { return this.delegate.fold(obj, function2); }

    @Override
    public final Element get(Key key) { return this.delegate.get(key); }

    @Override
    public final CoroutineContext plus(CoroutineContext context) { return this.delegate.plus(context); }

    @Override
    public final CoroutineContext minusKey(Key key) { return this.delegate.minusKey(key); }

    public final CoroutineContext delegate;

    public final Throwable error;

}
