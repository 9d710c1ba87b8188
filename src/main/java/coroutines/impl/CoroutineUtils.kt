/*
 * Creates and starts continuations for a two-argument function, choosing a wrapper by whether the
 * completion's context is empty.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineUnintercepted(
    receiver: Continuation<Any?>?,
    completion: Continuation<Any?>
): Continuation<Any?> {
    // A function that can create its own continuation needs no wrapper.
    if (this is CreatableSuspend)
        return this.create(receiver, completion)

    val context = completion.context
    return if (context == EmptyCoroutineContext)
        SuspendLambdaContinuation(this, completion, receiver)
    else
        SuspendLambdaWithContextContinuation(completion, context, this, receiver)
}

/**
 * A continuation that is not an sg.c_2, or whose intercepted() is null, is returned as it is.
 */
internal fun Continuation<Any?>.intercepted(): Continuation<Any?> =
    (this as? sg.c_2)?.intercepted() ?: this

internal fun Function2<Any?, Continuation<Any?>, Any?>.startCoroutineUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    // The same empty-context test picks RequestStatus or NavConfig, and the function's result is
    // returned unchanged.
    val continuation = completion.context.let {
        if (it == EmptyCoroutineContext) RequestStatus(completion) else NavConfig(it, completion)
    }
    return this.invoke(receiver, continuation)
}
