/*
 * Runs block as a coroutine body, receiving a StateProducerScope over state and the launching
 * scope's context. create builds a fresh instance carrying the scope, and invoke runs that
 * instance from its start. invokeSuspend is a two-state machine: label 0 calls block, and label 1
 * handles the resume after block suspended. Both kind values build instances that differ only in
 * the kind they carry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendBlockLambda(
    val block: Function2<Any?, Any?, Any?>,
    val state: MutableStateHolder,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once block has been called; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    var label: Int = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val slot = SuspendBlockLambda(block, state, completion as Continuation<Any?>, 0)
                slot.scope = value
                return slot as Continuation<Unit>
            }
            else -> {
                val slot = SuspendBlockLambda(block, state, completion as Continuation<Any?>, 1)
                slot.scope = value
                return slot as Continuation<Unit>
            }
        }
    }

    /**
     * Always runs a new instance from create, never this one, starting it with a successful Unit
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendBlockLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val coroutineScope = scope as CoroutineScope
                val producer = StateProducerScope(state, coroutineScope.coroutineContext)
                label = 1
                // label is set before block runs, so a resume after suspension reaches the label 1
                // branch.
                if (block.invoke(producer, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A resume only rethrows a failed result; a successful one finishes with Unit.
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
