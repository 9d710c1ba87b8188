// Stands in for Kotlin's BaseContinuationImpl and CoroutineStackFrame as compiled-form code names them (continuation.*).
package continuation

import app.coroutines.ResumeContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A frame of a suspended call chain. */
interface CoroutineFrame {
    fun getCallerFrame(): CoroutineFrame?
}

/** A state machine step: resuming runs invokeSuspend and hands a finished result to the completion. */
abstract class BaseContinuation(@JvmField val completion: ResumeContinuation?) : ResumeContinuation, CoroutineFrame {
    abstract fun invokeSuspend(obj: Any?): Any?

    override fun getContext(): CoroutineContext = completion?.context ?: EmptyCoroutineContext

    override fun getCallerFrame(): CoroutineFrame? = completion as? CoroutineFrame

    override fun resumeWith(result: Any?) {
        // A throw from invokeSuspend escapes to the caller here, whereas Kotlin resumes the
        // completion with a failed Result.
        val outcome = invokeSuspend(result)
        if (outcome !== rg.a_2.COROUTINE_SUSPENDED && outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
