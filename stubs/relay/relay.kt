// Stands in for a kotlinx.coroutines flow operator whose emit step compiled-form code names relay.ValueRelay.d.
package relay

import app.coroutines.ResumeContinuation

interface ValueRelay {
    fun d(value: Any?, continuation: ResumeContinuation): Any?
}
