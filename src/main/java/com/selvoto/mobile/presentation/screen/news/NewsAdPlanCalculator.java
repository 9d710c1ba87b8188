package com.selvoto.mobile.presentation.screen.news;

import com.selvoto.mobile.domain.model.EntitlementState;

import kotlin.Unit;

import app.remoteconfig.ResearchUiState;

/**
 * Suspend lambda that combines the research config, the ads flag and the
 * entitlement state into {@link NewsAdPlanInputs}.
 */
public final class NewsAdPlanCalculator extends sg.i implements bh.d_2 {
    public boolean adsEnabled;
    public ResearchUiState config;
    public EntitlementState entitlementState;

    /**
     * The arity 4 counts the three combined values plus the continuation.
     */
    public NewsAdPlanCalculator(int i, qg.a_2 continuation) {
        super(i, continuation);
    }

    @Override // bh.d_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ResearchUiState researchUiState = (ResearchUiState) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        EntitlementState entitlementState = (EntitlementState) obj3;
        // A fresh instance per call means concurrent emissions never share the three fields below.
        NewsAdPlanCalculator newsAdPlanCalculator = new NewsAdPlanCalculator(4, (qg.a_2) obj4);
        newsAdPlanCalculator.config = researchUiState;
        newsAdPlanCalculator.adsEnabled = booleanValue;
        newsAdPlanCalculator.entitlementState = entitlementState;
        return newsAdPlanCalculator.invokeSuspend(Unit.INSTANCE);
    }

    @Override // sg.i
    public final Object invokeSuspend(Object obj) {
        // first, interval and max are copied from the config as they are, even when enabled comes
        // out false.
        ResearchUiState researchUiState = this.config;
        boolean z = this.adsEnabled;
        EntitlementState entitlementState = this.entitlementState;
        rg.a_2 coroutineSingletons = rg.a_2.COROUTINE_SUSPENDED;
        be.a_2.E0(obj);
        // Ads are enabled only when both config flags and the ads flag are on and the user is not Pro.
        return new NewsAdPlanInputs(researchUiState.getNewsNativeFirstPosition(), researchUiState.getNewsNativeRepeatInterval(), researchUiState.getNewsNativeMaxPerFeed(), researchUiState.getAdsMasterEnabled() && researchUiState.getNewsNativeEnabled() && z && !entitlementState.getEffectiveIsPro());
    }
}
