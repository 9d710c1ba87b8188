/*
 * A NavConfig that passes the upstream flow through unchanged. create makes a copy over the same
 * flow with a new context, capacity and overflow policy, and getProducer returns that flow.
 * collectTo collects the flow straight into the given collector, returning COROUTINE_SUSPENDED if
 * collect suspends and Unit otherwise.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import kotlinx.coroutines.channels.BufferOverflow;
import flows.DataFlow;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import ph.h_2;

public final class SingleFlowProducer extends NavConfig {

    public SingleFlowProducer(DataFlow producer, CoroutineContext context, int capacity, BufferOverflow block) {
        super(producer, context, capacity, block);
    }

    @Override
    public final PreviewConfig create(CoroutineContext context, int capacity, BufferOverflow block) {
        return new SingleFlowProducer(this.flow, context, capacity, block);
    }

    @Override
    public final DataFlow getProducer() {
        return this.flow;
    }

    @Override
    public final Object collectTo(h_2 scope, ResumeContinuation context) {
        Object obj = this.flow.collect(scope, context);
        return obj == rg.a_2.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

}
