package com.selvoto.mobile.presentation.screen.onboarding;

import app.dispatch.Composer;
import runtime.RecomposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one selected-state composable chosen by mode: 0 gives the indicator, 1 the selector, and
 * any other value the highlight.
 */
public final class OnboardingToggleLambda implements Function2 {
    public final boolean selected;
    public final int mode;

    public OnboardingToggleLambda(int changed, int mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        boolean selected = this.selected;
        // Every branch derives its flags from the constant 1, so the stored selected value is the
        // only input that differs between calls.
        switch (mode) {
            case 0:
                int flags = RecomposeFlags.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingIndicator(selected, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int selectorFlags = RecomposeFlags.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingSelector(selected, composer, selectorFlags);
                return Unit.INSTANCE;
            default:
                int highlightFlags = RecomposeFlags.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingHighlight(selected, composer, highlightFlags);
                return Unit.INSTANCE;
        }
    }
}
