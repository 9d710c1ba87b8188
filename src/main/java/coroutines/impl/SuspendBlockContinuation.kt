package coroutines.impl

import app.coroutine.ErrorReporter
import app.fields.SuspendBlock
import kotlin.coroutines.Continuation

/** Runs [block] on the first call and returns the resumed result on the second. */
internal class SuspendBlockContinuation(
    completion: Continuation<Any?>,
    private val block: SuspendBlock
) : sg.g_2(completion) {
    /**
     * 0 runs the block, 1 passes the resumed result through, and any later resume throws.
     */
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // Set before invoking, so a resume from inside the block takes the second branch.
            label = 1
            ErrorReporter.checkResult(result)
            block.invoke(this)
        }
        1 -> {
            label = 2
            ErrorReporter.checkResult(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
