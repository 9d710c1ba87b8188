/*
 * Keeps a suspended SuspendTask.run call alive: the fields hold the handler, the source, three
 * Ref.IntRef values and a state word across suspension. Each resume stores the result and
 * re-enters run with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.callbacks

import app.data.DataSource
import app.handlers.Handler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var handler: Handler? = null
    var source: DataSource? = null
    var firstRef: kotlin.jvm.internal.Ref.IntRef? = null
    var secondRef: kotlin.jvm.internal.Ref.IntRef? = null
    var thirdRef: kotlin.jvm.internal.Ref.IntRef? = null
    var result: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a stateBits
        // of 2 becomes -2147483646.
        stateBits = stateBits or Int.MIN_VALUE
        return SuspendTask.run(
            null,
            null,
            null,
            null,
            this
        )
    }
}
