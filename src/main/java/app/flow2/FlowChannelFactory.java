/*
 * A DataFlow that can build a producer flow for a given coroutine context, capacity and
 * BufferOverflow policy.
 */
package app.flow2;

import kotlinx.coroutines.channels.BufferOverflow;
import flows.DataFlow;
import kotlin.coroutines.CoroutineContext;

public interface FlowChannelFactory extends DataFlow {

    DataFlow createProducer(CoroutineContext context, int i, BufferOverflow block);

}
