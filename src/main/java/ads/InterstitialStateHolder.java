/*
 * A no-op AdsController: start, dismiss, release and show do nothing, and the state flow starts
 * false and is never changed here.
 */
package ads;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InterstitialStateHolder implements AdsController {

    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final void start() {}

    @Override
    public final void dismiss() {}

    @Override
    public final void release() {}

    @Override
    public final void show() {}

    @Override
    public final StateFlow<Boolean> stateFlow() {return stateFlow;}
}
