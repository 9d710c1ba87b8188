// Stands in for Kotlin's continuation internals (BaseContinuationImpl, ContinuationImpl, SuspendLambda) under compiled-form names.
package sg

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A state machine step: resuming runs invokeSuspend and hands a finished result to the completion. */
abstract class g_2(val completion: Continuation<Any?>?) : qg.a_2 {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    /** Makes a fresh step for [value]; suspend lambdas override it. */
    open fun create(value: Any?, completion: qg.a_2): qg.a_2 = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Failures go straight to the completion without reaching invokeSuspend; Kotlin's
     * BaseContinuationImpl passes them into invokeSuspend, so the state machine's catch blocks can
     * handle them.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e)); return
        }
        if (outcome !== COROUTINE_SUSPENDED && outcome !== rg.a_2.COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}

/** A step that carries its own context (the completion's when none is given). */
abstract class c_2(private val ownContext: CoroutineContext?, completion: Continuation<Any?>?) : g_2(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    override val context: CoroutineContext get() = ownContext ?: EmptyCoroutineContext

    fun intercepted(): Continuation<Any?> = context[ContinuationInterceptor]?.interceptContinuation(this) ?: this
}

/** A suspend lambda of the given arity. */
abstract class i(val arity: Int, completion: Continuation<Any?>?) : c_2(completion)
