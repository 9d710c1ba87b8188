// Stands in for kotlinx.coroutines' channel send side as compiled-form code names it (channels.*).
package channels

import app.coroutines.ResumeContinuation

interface SendPort {
    fun send(value: Any?, continuation: ResumeContinuation): Any?
}

interface ProducerPort : SendPort
