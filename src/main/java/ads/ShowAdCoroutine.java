/*
 * Runs one of two coroutine bodies for an AdManager, chosen by mode. Mode 0 tries to show the
 * cached news-return interstitial, and any other mode tries to load one. Both need the placement
 * check and the session check to pass. Showing also needs a cached ad and a live activity, and it
 * reports an AdOpportunity analytics event whatever the outcome. create builds a fresh instance
 * with the same manager and mode, and invoke runs that instance's body at once. The manager's
 * showing, loading and loadedAd fields stop shows from overlapping and loads from repeating.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.handlers.Subscription;

import com.google.android.gms.internal.ads.xq;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.lifecycle2.CommonUtils;

import app.remoteconfig.ResearchUiState;

import analytics.events.AdFormat;
import analytics.events.AdOpportunity;
import analytics.events.AdPlacement;
import analytics.events.AnalyticsSink;


import adsbridge.CallbackAdapter;
import adsbridge.ListenerAdapter;
import adsbridge.RemoteInterstitial;

import kotlin.NoWhenBranchMatchedException;

import app.coroutine.ErrorReporter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.internal.ads.p31;

import p9.e;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * mode picks the body that invokeSuspend runs, and the 2 passed to super is the lambda's arity
     * of two parameters.
     */
    public ShowAdCoroutine(AdManager manager, Continuation $completion, int mode) {
        super(2, $completion);
        this.mode = mode;
        this.manager = manager;
    }

    public final AdManager manager;
    public final int mode;

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (mode) {
            case 0: return new ShowAdCoroutine(manager, $completion, 0);
            default:
                return new ShowAdCoroutine(manager, $completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            // Both branches do the same thing: they create a new instance for the given scope and
            // continuation, then run its body with Unit as the resumed result.
            case 0: return ((ShowAdCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShowAdCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(mode) {
            case 0: {
                ErrorReporter.checkResult(result);
                // While another interstitial is on screen, this run does nothing at all, not even
                // analytics.
                if (!this.manager.showing) {
                    ResearchUiState appState = this.manager.getRemoteConfig().getState().getValue();
                    AccessDecision precheckDecision = this.manager.getPlacementAccess().checkAccess(AdPlacement.NEWS_RETURN);
                    AccessDecision sessionDecision = this.manager.getSessionTracker().checkEligibility(appState);
                    xq localAd = this.manager.loadedAd;
                    AccessDecision decision;
                    if (precheckDecision.equals(EligibleDecision.INSTANCE)) {
                        // A failing placement verdict wins first, then a failing session verdict.
                        // If both pass and no ad is cached, the result is IneligibleDecision with
                        // ALREADY_LOADING. For example, placement eligible, session eligible and
                        // loadedAd null give ALREADY_LOADING.
                        precheckDecision = sessionDecision.equals(EligibleDecision.INSTANCE) ? (localAd != null ? EligibleDecision.INSTANCE : (AccessDecision)(new IneligibleDecision(IneligibleReason.ALREADY_LOADING))) : sessionDecision;
                        decision = precheckDecision;
                    } else {
                        decision = precheckDecision;
                    }

                    AnalyticsSink analytics = this.manager.getAnalytics();
                    AdFormat format = AdFormat.INTERSTITIAL;
                    AdPlacement placementOpt = AdPlacement.NEWS_RETURN;
                    boolean eligible = decision.equals(EligibleDecision.INSTANCE);
                    String reason;
                    if (decision.equals(EligibleDecision.INSTANCE)) {
                        reason = "eligible";
                    } else {
                        if (!(decision instanceof IneligibleDecision)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // The IneligibleReason code becomes the analytics reason. A decision that
                        // is neither eligible nor an IneligibleDecision throws
                        // NoWhenBranchMatchedException.
                        reason = ((IneligibleDecision)decision).getReason().getCode();
                    }
                    int sessionCount = this.manager.getSessionTracker().getSessionNumber();
                    // The session number is clamped to at least 1, so a count of 0 or less is
                    // reported as 1.
                    analytics.track(new AdOpportunity(format, placementOpt, eligible, reason, sessionCount < 1 ? 1 : sessionCount));

                    if (decision.equals(EligibleDecision.INSTANCE) && localAd != null) {
                        Reference reference = CommonUtils.lastWeakRef;
                        Activity activity;
                        // Only an activity that still exists and is neither finishing nor
                        // destroyed can host the ad. Without one, nothing is shown and loadedAd
                        // stays cached, because release is not reached from this branch.
                        if (reference == null || (activity = (Activity) reference.get()) == null || activity.isFinishing()
                                || activity.isDestroyed()) {
                            activity = null;
                        }
                        if (activity != null) {
                            // showing is set and the cache is cleared before the show. A run that
                            // arrives during display then does nothing, and this ad object cannot
                            // be handed out twice.
                            this.manager.showing = true;
                            this.manager.loadedAd = null;
                            Subscription callback = new Subscription(12, manager, localAd);
                            // Each remote registration is tried on its own, so a RemoteException
                            // on the callback still lets the listener and the show go ahead. A
                            // null remote object skips registration.
                            try {
                                 RemoteInterstitial impl = localAd.c;
                                 if (impl != null) {
                                     impl.registerCallback(new CallbackAdapter(callback));
                                 }
                            } catch (RemoteException e) {
                                p31.h("#007 Could not call remote method.", e);
                            }
                            NewsInterstitialCallback wrap = new NewsInterstitialCallback(this.manager, localAd);
                            try {
                                RemoteInterstitial impl = localAd.c;
                                if (impl != null) {

                                    impl.registerListener(new ListenerAdapter(wrap));
                                }
                            } catch (RemoteException e) {
                                p31.h("#007 Could not call remote method.", e);
                            }
                            try {
                                // If the show throws, showing is reset so a later run can show
                                // again. The ad has already been removed from the cache.
                                localAd.c(activity);
                            } catch (Exception e) {
                                this.manager.showing = false;
                                Log.w("Ads", "interstitial show failed", e);
                            }
                        }
                    } else {
                        // Any decision that is not eligible, or a missing cached ad, leads to the
                        // manager's release.
                        this.manager.release();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ErrorReporter.checkResult(result);
                // A load starts only when adState is true, no ad is cached and no load is pending.
                if ((Boolean) this.manager.adState.getValue() && this.manager.loadedAd == null && !this.manager.loading) {
                    AccessDecision precheckDecision = this.manager.getPlacementAccess().checkAccess(AdPlacement.NEWS_RETURN);
                    if (precheckDecision.equals(EligibleDecision.INSTANCE)) {
                        AccessDecision decision = this.manager.getSessionTracker().checkEligibility(this.manager.getRemoteConfig().getState().getValue());
                        if (decision.equals(EligibleDecision.INSTANCE)) {
                            // loading is set before the request, so runs that arrive while it is
                            // pending skip the load. AdLoadCallback is handed the manager.
                            this.manager.loading = true;
                            Context context = this.manager.context;
                            String adUnitId = this.manager.buildConfig.getNewsInterstitialUnitId();
                            e.Builder adRequest = new e.Builder();
                            xq.b(context, adUnitId, adRequest.build(), new AdLoadCallback(this.manager));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
