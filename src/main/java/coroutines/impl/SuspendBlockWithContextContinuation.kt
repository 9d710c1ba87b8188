/*
 * Wraps a SuspendBlock as a continuation that carries a context, with a label that steps through
 * 0, 1 and 2 across calls to invokeSuspend.
 */
package coroutines.impl

import app.coroutine.ErrorReporter
import app.fields.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs [block] on the first call and returns the resumed result on the second. */
internal class SuspendBlockWithContextContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: SuspendBlock
) : sg.c_2(context, completion) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // The label advances before block runs, so a later resume reaches the second branch.
            label = 1
            ErrorReporter.checkResult(result)
            block.invoke(this)
        }
        1 -> {
            label = 2
            // Once the label is 2, any further call hits the error branch.
            ErrorReporter.checkResult(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
