/*
 * Steps a v1_2 counter forward while it is below 2 and finishes on any call made at 2 or above.
 * Finishing is guarded by the Boolean in $researchSent, so the OnboardingComplete event is tracked
 * and flushed, and $onFinish called, only on the first such call; later calls return Unit and do
 * nothing. The event carries a fixed FRESH_INSTALL source and the version from the ResearchUiState
 * in $configState.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.dispatch.l1_2;
import app.dispatch.v1_2;

import analytics.events.AnalyticsSink;
import analytics.events.OnboardingComplete;

import com.selvoto.mobile.domain.model.ResearchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.remoteconfig.ResearchUiState;

/**
 * Advances the wizard counter; on the last step it sends the completion event
 * once and then calls the finish callback.
 */
public final class OnboardingFinishAction implements Function0 {
    public final AnalyticsSink $analytics;
    /**
     * Holds the ResearchUiState that the finish branch reads and casts.
     */
    public final l1_2 $configState;
    public final v1_2 $counter;
    public final Function0 $onFinish;
    /**
     * Boolean holder that turns true on the first finishing call and keeps every later finishing
     * call from tracking or finishing again.
     */
    public final l1_2 $researchSent;

    /**
     * Both l1_2 parameters share a type: the first is the sent flag and the last the config
     * holder, so swapping them compiles but fails with ClassCastException at finish.
     */
    public OnboardingFinishAction(Function0 function0, v1_2 intList, l1_2 mutableStateHolder, AnalyticsSink analyticsSink, l1_2 mutableStateHolder2) {
        this.$onFinish = function0;
        this.$counter = intList;
        this.$researchSent = mutableStateHolder;
        this.$analytics = analyticsSink;
        this.$configState = mutableStateHolder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyticsSink analyticsSink = this.$analytics;
        l1_2 mutableStateHolder = this.$configState;
        v1_2 intList = this.$counter;
        // Starting at 0, two calls raise the counter to 2, and the third call takes the finish
        // branch.
        if (intList.g() < 2) {
            intList.i(intList.g() + 1);
        } else {
            l1_2 mutableStateHolder2 = this.$researchSent;
            if (!((Boolean) mutableStateHolder2.getValue()).booleanValue()) {
                // The flag is set before tracking, so a call repeated during tracking or from
                // $onFinish sees true and does nothing, and a failed track still counts as sent.
                mutableStateHolder2.setValue(Boolean.TRUE);
                // Analytics failures are swallowed so that finishing always proceeds.
                try {
                    ng.r_2 resultCompanion = ng.t_2.e;
                    // The onboarding version is read at finish time, not when the wizard opened.
                    analyticsSink.track(new OnboardingComplete(ResearchSource.FRESH_INSTALL, ((ResearchUiState) mutableStateHolder.getValue()).getOnboardingVersion()));
                    // flush sits inside the try, so its failure is caught the same way as a
                    // failure in track.
                    analyticsSink.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    ng.r_2 resultCompanion = ng.t_2.e;
                    be.a_2.X(th);
                }
                // Reached only in the call that flipped the flag, after the try/catch, whether or
                // not tracking threw.
                this.$onFinish.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
