package coroutines.impl

import app.coroutine.ErrorReporter
import kotlin.coroutines.Continuation

/** Runs [function] with [receiver] on the first call and returns the resumed result on the second. */
internal class SuspendLambdaContinuation(
    private val function: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>?
) : sg.g_2(completion) {
    /**
     * 0 invokes the function, 1 returns the resumed result, and any further resume throws.
     */
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // Set before invoking; receiver may be null and is passed unchanged as the first
            // argument.
            label = 1
            ErrorReporter.checkResult(result)
            function.invoke(receiver, this)
        }
        1 -> {
            label = 2
            ErrorReporter.checkResult(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
