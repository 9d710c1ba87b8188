/*
 * Wraps a function that takes a receiver as a continuation that carries a context;
 * createCoroutineUnintercepted builds it when the completion's context is not empty.
 */
package coroutines.impl

import app.coroutine.ErrorReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs [function] with [receiver] on the first call and returns the resumed result on the second. */
internal class SuspendLambdaWithContextContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val function: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>?
) : sg.c_2(context, completion) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        // Step 0 passes receiver and this continuation to function, and the label is set first so
        // that a resume reaches step 1.
        0 -> {
            label = 1
            ErrorReporter.checkResult(result)
            function.invoke(receiver, this)
        }
        1 -> {
            // Once the label is 2, any further call hits the error branch.
            label = 2
            ErrorReporter.checkResult(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
