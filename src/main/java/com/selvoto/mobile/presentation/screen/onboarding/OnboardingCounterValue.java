/*
 * Gives an Integer taken from the d0.c_2 pager state on each call: kind 0 converts u.getValue()
 * through Number.intValue, and every other kind returns m().
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.jvm.functions.Function0;

/**
 * Reads an int value from the pager state, chosen by {@code kind}.
 */
public final class OnboardingCounterValue implements Function0 {
    public final int kind;
    public final d0.c_2 $this_pageCount;

    public OnboardingCounterValue(d0.c_2 pageScrollState, int i) {
        this.kind = i;
        this.$this_pageCount = pageScrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is cast to Number, so a non-numeric value throws ClassCastException,
                // and a wider type such as Long is narrowed by intValue.
                return Integer.valueOf(((Number) this.$this_pageCount.u.getValue()).intValue());
            case 1:
                return Integer.valueOf(this.$this_pageCount.m());
            default:
                return Integer.valueOf(this.$this_pageCount.m());
        }
    }
}
