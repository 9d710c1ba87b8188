package ads;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Start, dismiss and release drive the ad lifecycle, and stateFlow exposes its state.
 */
public interface AdsController {
    void start();
    void dismiss();
    void release();
    StateFlow<Boolean> stateFlow();
}
