package ads;

import flow.StateHolder;

/**
 * Start, dismiss and release drive the ad lifecycle, and stateFlow exposes its state.
 */
public interface AdsController {
    void start();
    void dismiss();
    void release();
    StateHolder stateFlow();
}
