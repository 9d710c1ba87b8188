/*
 * Bridges a callback-style billing answer back into a suspended query, resuming it with the
 * received value for kind 2 and null for any other kind.
 */
package callbacks

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Billing callback that resumes a waiting query: kind 2 with the value it receives (the customer
 * info), the error kinds 1, 3 and 4 with null.
 */
class ResumeCallback(private val continuation: CancellableContinuation<*>, private val kind: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // The isActive check skips a continuation that was already cancelled or resumed.
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume(if (kind == 2) value else null)
    }
}
