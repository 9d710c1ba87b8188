/*
 * Packs two suspend bodies into one SuspendLambda class, and the constructor used fixes which one
 * runs. Each call to invoke goes through create, which builds a fresh instance of the same mode
 * with the scope stored, and then runs invokeSuspend once. No state carries over between calls
 * except what the captured holders keep. Neither body suspends, so each finishes on its first
 * invokeSuspend.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import analytics.events.AnalyticsSink;
import analytics.events.OnboardingViewEvent;
import kotlin.coroutines.Continuation;
import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import preferences.ResearchPreferences;
import app.remoteconfig.ResearchUiState;
import app.sheet.ResearchStateHolder;
import app.dispatch.ActionLambda;
import app.dispatch.FlowStateHolder;
import app.dispatch.IntList;
import app.dispatch.MutableStateHolder;
import app.dispatch.RegisterSourceLambda;
import app.dispatch.SuspendTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tracking.ResearchTracker;

import com.selvoto.mobile.domain.model.ResearchSource;
import com.selvoto.mobile.domain.model.ResearchStep;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 reports the first view of each onboarding page; mode 1 launches the two research jobs.
 * Mode 1 reuses the captured slots for its own values.
 */
public final class OnboardingResearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the CoroutineScope the body runs in. It is the only non-final field because
     * it is filled in after construction.
     */
    public Object scope;
    /**
     * Mode 0 uses this as the holder of the set of page indices already reported. Mode 1 uses it
     * as the research state holder passed to both launched tasks.
     */
    public final Object seenPages;
    /**
     * Mode 0 reads the current page index from this IntList. Mode 1 uses it as the research
     * preferences.
     */
    public final Object pageState;
    /**
     * Mode 0 uses this as the sink that receives the view event. Mode 1 uses it as the action
     * lambda handed to SuspendTask.
     */
    public final Object analyticsSink;
    /**
     * In mode 0, this holder's ResearchUiState supplies the onboarding version. In mode 1, it is
     * the research tracker.
     */
    public final Object uiState;
    public final int mode;

    public OnboardingResearchCoroutine(MutableStateHolder mutableStateHolder, IntList intList, AnalyticsSink analyticsSink, MutableStateHolder mutableStateHolder2, Continuation resumeContinuation) {
        super(2, resumeContinuation);
        this.mode = 0;
        this.seenPages = mutableStateHolder;
        this.pageState = intList;
        this.analyticsSink = analyticsSink;
        this.uiState = mutableStateHolder2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds through the constructor matching this mode, so each slot keeps its meaning,
        // then stores value as the scope.
        switch (this.mode) {
            case 0:
                OnboardingResearchCoroutine onboardingResearchCoroutine = new OnboardingResearchCoroutine((MutableStateHolder) this.seenPages, (IntList) this.pageState, (AnalyticsSink) this.analyticsSink, (MutableStateHolder) this.uiState, continuation);
                onboardingResearchCoroutine.scope = value;
                return onboardingResearchCoroutine;
            default:
                OnboardingResearchCoroutine onboardingResearchCoroutine2 = new OnboardingResearchCoroutine((ResearchStateHolder) this.seenPages, (ResearchTracker) this.uiState, (ResearchPreferences) this.pageState, (ActionLambda) this.analyticsSink, continuation);
                onboardingResearchCoroutine2.scope = value;
                return onboardingResearchCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Both cases do the same thing: a fresh instance from create runs invokeSuspend with Unit.
        switch (this.mode) {
            case 0:
                return ((OnboardingResearchCoroutine) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OnboardingResearchCoroutine) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Object state = this.uiState;
        Object sink = this.analyticsSink;
        Object page = this.pageState;
        Object seen = this.seenPages;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) seen;
                // Reports only when the current page index is not yet in the seen set. A repeat
                // visit returns Unit without touching state or analytics.
                if (!((Set) mutableStateHolder.getValue()).contains(new Integer(((IntList) page).getIntValue()))) {
                    MutableStateHolder mutableStateHolder2 = (MutableStateHolder) seen;
                    // Kotlin's plus returns a new set, which replaces the old one in the holder.
                    // The page is marked seen before tracking, so a failed track is not retried on
                    // a later visit.
                    mutableStateHolder2.setValue(SetsKt.plus((Set) mutableStateHolder2.getValue(), new Integer(((IntList) page).getIntValue())));
                    int currentPage = ((IntList) page).getIntValue();
                    // Maps page 0 to PLAY_PLAN and page 1 to PLAY_TIMING. Every other index, for
                    // example 2 or 5, maps to INSTALL_INTENT.
                    ResearchStep researchStep = currentPage != 0 ? currentPage != 1 ? ResearchStep.INSTALL_INTENT : ResearchStep.PLAY_TIMING : ResearchStep.PLAY_PLAN;
                    MutableStateHolder flowStateHolder = (MutableStateHolder) state;
                    AnalyticsSink analyticsSink = (AnalyticsSink) sink;
                    // A Throwable from reading the version or from track is caught and handed to
                    // ResultKt.createFailure. It does not propagate, and the branch still
                    // returns Unit.
                    try {
                        Result.Companion companion = Result.Companion;
                        analyticsSink.track(new OnboardingViewEvent(researchStep, ResearchSource.FRESH_INSTALL, ((ResearchUiState) flowStateHolder.getValue()).getOnboardingVersion()));
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        Result.Companion companion2 = Result.Companion;
                        ResultKt.createFailure(throwable);
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                // Both launches take null and 3 and run independently. Only the value returned by
                // the second launch becomes this body's result.
                CoroutineLauncher.launch(coroutineScope2, null, new RegisterSourceLambda((ResearchStateHolder) seen, (ResearchTracker) state, (ResearchPreferences) page, null, 4), 3);
                return CoroutineLauncher.launch(coroutineScope2, null, new SuspendTask((ResearchStateHolder) seen, (ActionLambda) sink, null, 13), 3);
        }
    }

    public OnboardingResearchCoroutine(ResearchStateHolder researchStateHolder, ResearchTracker researchTracker, ResearchPreferences researchPreferences, ActionLambda actionLambda, Continuation resumeContinuation) {
        super(2, resumeContinuation);
        this.mode = 1;
        this.seenPages = researchStateHolder;
        this.uiState = researchTracker;
        this.pageState = researchPreferences;
        this.analyticsSink = actionLambda;
    }
}
