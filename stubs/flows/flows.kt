// Stands in for kotlinx.coroutines' Flow as compiled-form code names it (flows.DataFlow).
package flows

import app.coroutines.ResumeContinuation
import ph.h_2

interface DataFlow {
    fun collect(collector: h_2, continuation: ResumeContinuation): Any?
}
