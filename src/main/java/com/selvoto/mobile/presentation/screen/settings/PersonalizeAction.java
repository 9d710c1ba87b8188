/*
 * A click handler that lets at most one request run at a time. It sets the in-progress state to
 * true, then passes a kind 0 ConsentDialogHandler, built from the stored scope, states,
 * repository, flag and analytics sink, to the requester's a(). The requestInProgress state itself
 * is handed to that handler as its last state argument.
 */
package com.selvoto.mobile.presentation.screen.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import analytics.events.AnalyticsSink;

import repository.NewsPreferencesRepository;

public final class PersonalizeAction implements Function0 {
    /**
     * This must be an xd.b_2 at runtime, because invoke casts it before calling a().
     */
    public final xd.j_2 requester;
    public final MutableState requestInProgress;
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final NewsPreferencesRepository repository;
    public final boolean optionEnabled;
    public final AnalyticsSink analytics;
    public final MutableState resultState;

    public PersonalizeAction(xd.j_2 requester, MutableState requestInProgress, CoroutineScope scope, MutableState enabledState, NewsPreferencesRepository repository, boolean optionEnabled, AnalyticsSink analytics, MutableState resultState) {
        this.requester = requester;
        this.requestInProgress = requestInProgress;
        this.scope = scope;
        this.enabledState = enabledState;
        this.repository = repository;
        this.optionEnabled = optionEnabled;
        this.analytics = analytics;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        MutableState requestInProgress = this.requestInProgress;
        // Ignores clicks while a request is already running.
        if (!(Boolean) requestInProgress.getValue()) {
            requestInProgress.setValue(Boolean.TRUE);
            ConsentDialogHandler handler = new ConsentDialogHandler(scope, enabledState, repository, optionEnabled, analytics, resultState, requestInProgress);
            ((xd.b_2) requester).a(handler);
        }
        return Unit.INSTANCE;
    }
}
