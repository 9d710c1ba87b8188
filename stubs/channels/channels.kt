// Stands in for kotlinx.coroutines' channel send and offer sides as compiled-form code names them (channels.*).
package channels

import app.coroutines.ResumeContinuation

interface SendPort {
    fun send(value: Any?, continuation: ResumeContinuation): Any?
}

interface ProducerPort : SendPort

/** A channel's offer side. */
interface ChangeSink {
    fun offer(value: Any?)
}

/** A conflated channel of changed sets. */
open class ChangeChannel : ChangeSink {
    @JvmField
    val offered = java.util.concurrent.ConcurrentLinkedQueue<Any?>()

    override fun offer(value: Any?) {
        // Queues every value; conflated channels keep only the latest.
        offered.add(value)
    }
}
