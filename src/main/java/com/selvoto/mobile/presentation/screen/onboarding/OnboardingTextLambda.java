/*
 * Adapts an OnboardingState and an event callback into a Function2, so a composable page can be
 * passed around as a value. invoke casts its first argument to the composer, requires the second
 * to be a non-null Integer, and calls one of two page composables in OnboardingScreenComponentsKt.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders the countdown page and any other mode renders the reminder page. Both get the same
 * state and event callback.
 */
public final class OnboardingTextLambda implements Function2 {
    public final OnboardingState state;
    public final Function1 onEvent;
    public final int mode;

    /**
     * changed is accepted but not stored. Both branches pass a1.m_2.F(1) instead.
     */
    public OnboardingTextLambda(OnboardingState onboardingState, Function1 function1, int changed, int mode) {
        this.mode = mode;
        this.state = onboardingState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        a1.x_2 composer = (a1.x_2) composerArg;
        ((Integer) changedArg).getClass();
        OnboardingState state = this.state;
        Function1 onEvent = this.onEvent;
        switch (mode) {
            case 0:
                int flags = a1.m_2.F(1);
                OnboardingScreenComponentsKt.OnboardingCountdownPage(state, onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                int controlsFlags = a1.m_2.F(1);
                OnboardingScreenComponentsKt.ReminderPage(state, onEvent, composer, controlsFlags);
                return Unit.INSTANCE;
        }
    }
}
