/*
 * Implements h_2 by forwarding each value to the ProducerPort's send. It returns
 * COROUTINE_SUSPENDED when send suspends, and Unit for any other result.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import channels.ProducerPort;
import channels.SendPort;
import kotlin.Unit;
import ph.h_2;

public final class DelegatingCollector implements h_2 {

    public DelegatingCollector(ProducerPort collector) { this.delegate = collector; }

    @Override
    public final Object d(Object obj, ResumeContinuation continuation) {
        Object obj2 = this.delegate.send(obj, continuation);
        return obj2 == rg.a_2.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
    }

    public final SendPort delegate;
}
