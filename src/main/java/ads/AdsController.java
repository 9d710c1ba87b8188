package ads;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Start, dismiss, release and show drive the ad lifecycle, and stateFlow exposes its state.
 */
public interface AdsController {
    void start();
    void dismiss();
    void release();
    void show();
    StateFlow<Boolean> stateFlow();
}
