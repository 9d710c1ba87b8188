package ads;

import flow.StateHolder;
import flow.StateHolders;

/**
 * Controller whose lifecycle methods do nothing. Its state starts false and nothing here changes
 * it.
 */
public final class InterstitialStateHolder implements AdsController {

    public final StateHolder stateFlow = StateHolders.of(Boolean.FALSE);

    @Override
    public final void start() {}

    @Override
    public final void dismiss() {}

    @Override
    public final void release() {}

    @Override
    public final StateHolder stateFlow() {return stateFlow;}
}
