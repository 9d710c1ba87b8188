package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a mutable state flow, initially empty, together with its read-only view.
 */
public final class StateHolder implements StateProvider {

    /** Mutable flow, starts out as {@code null}. */
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);

    /** Read-only view of {@link #stateFlow}. */
    public final StateFlow<Object> state = FlowKt.asStateFlow(stateFlow);

}
