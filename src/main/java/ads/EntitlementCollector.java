/*
 * Handles flow emissions for an AdManager, and the mode fixed at construction decides how each
 * value is read. Mode 0 takes a Boolean and makes the MobileAds call that its log line names
 * initialize. Mode 1 takes an EntitlementState and drops the cached ad once the effective pro flag
 * is true. Any other mode takes remote config state and drops the cached ad when interstitials are
 * switched off.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.selvoto.mobile.domain.model.EntitlementState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.remoteconfig.ResearchUiState;

import kotlinx.coroutines.flow.FlowCollector;

public final class EntitlementCollector implements FlowCollector {
    public final int mode;
    public final AdManager manager;

    public EntitlementCollector(AdManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        switch(mode) {
            case 0 -> {
                if (((Boolean)value)) {
                    // compareAndSet lets only the first true value start initialization, and later
                    // true values skip it while preloading stays true, even when they come from
                    // another collector on the same manager.
                    if (this.manager.preloading.compareAndSet(false, true)) {
                        try {
                            InitListener listener = new InitListener(manager);
                            MobileAds.a(this.manager.context, listener);
                        } catch (Exception e) {
                            Log.w("Ads", "MobileAds.initialize failed", e);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                EntitlementState state = (EntitlementState)value;
                if (state.getEffectiveIsPro() && manager.loadedAd != null) {
                    manager.loadedAd = null;
                }
                return Unit.INSTANCE;
            }
            default -> {
                ResearchUiState appState = (ResearchUiState)value;
                // Either switch being off is enough to drop the cached ad. For example, master on
                // and interstitial off still clears loadedAd.
                if (!appState.getAdsMasterEnabled() || !appState.getInterstitialEnabled()) {
                    if (manager.loadedAd != null) {
                        manager.loadedAd = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
