// Stands in for the Kotlin coroutine intrinsics' helpers that coroutines.impl names (a lambda that builds its own continuation, the plain wrappers).
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A suspend lambda that can create its own continuation. */
interface CreatableSuspend {
    fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?>
}

/** Continuation for an empty context: a resumed value is the result. */
internal class RequestStatus(completion: Continuation<Any?>) : sg.g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? = result
}

/** Continuation that carries the given context: a resumed value is the result. */
internal class NavConfig(context: CoroutineContext, completion: Continuation<Any?>) : sg.c_2(context, completion) {
    override fun invokeSuspend(result: Any?): Any? = result
}
