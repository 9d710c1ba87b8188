/*
 * Adapts a single boolean into a Function2 composable call. invoke casts the first argument to the
 * composer, requires the second to be a non-null Integer, and forwards selected with flags from
 * a1.m_2.F(1) to one of three OnboardingScreensKt functions.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one selected-state composable chosen by mode: 0 gives the publisher section, 1 the
 * feature grid, and any other value the highlight chips.
 */
public final class OnboardingToggleLambda implements Function2 {
    public final boolean selected;
    public final int mode;

    /**
     * changed is not kept. Mode is final, so one instance always renders the same section.
     */
    public OnboardingToggleLambda(int changed, int mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        a1.x_2 composer = (a1.x_2) composerArg;
        ((Integer) changedArg).getClass();
        boolean selected = this.selected;
        switch (mode) {
            case 0:
                int flags = a1.m_2.F(1);
                OnboardingScreensKt.ShowPublisherSection(selected, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int selectorFlags = a1.m_2.F(1);
                OnboardingScreensKt.ShowFeatureGrid(selected, composer, selectorFlags);
                return Unit.INSTANCE;
            default:
                int highlightFlags = a1.m_2.F(1);
                OnboardingScreensKt.ShowHighlightChips(selected, composer, highlightFlags);
                return Unit.INSTANCE;
        }
    }
}
