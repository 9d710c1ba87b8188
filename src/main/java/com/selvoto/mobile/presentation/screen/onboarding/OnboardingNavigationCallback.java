/*
 * Turns a fixed mode into a no-argument click handler. On each call, invoke forwards one singleton
 * event to the stored Function1 and returns Unit, discarding whatever that function returns. The
 * event is chosen at call time from the mode, so each instance stands for exactly one button
 * action. One callback type serves both onboarding and paywall buttons.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.paywall.CloseButtonClicked;
import app.paywall.PrivacyClicked;
import app.paywall.PurchaseClicked;
import app.paywall.RestoreClicked;
import app.paywall.TermsClicked;
import paywall.PaywallContactClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that sends one fixed event to value, chosen by mode. 0 sends start, 1
 * safety accepted, 2 and 3 close, and 4 to 8 a paywall click. Any other mode sends
 * CloseButtonClicked.
 */
public final class OnboardingNavigationCallback implements Function0 {
    public final int mode;
    /**
     * Receives the event exactly once per invoke.
     */
    public final Function1 value;

    public OnboardingNavigationCallback(int mode, Function1 function1) {
        this.mode = mode;
        this.value = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.value.invoke(OnboardingStartEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.value.invoke(OnboardingSafetyAccepted.INSTANCE);
                return Unit.INSTANCE;
            // Modes 2 and 3 are separate cases yet both send OnboardingCloseEvent, so they behave
            // identically.
            case 2:
                this.value.invoke(OnboardingCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.value.invoke(OnboardingCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            // Cases 4 to 8 send events from the paywall packages rather than onboarding ones.
            case 4:
                this.value.invoke(PurchaseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.value.invoke(RestoreClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.value.invoke(TermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.value.invoke(PrivacyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.value.invoke(PaywallContactClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.value.invoke(CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
