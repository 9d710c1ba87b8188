/*
 * Calls PageIndicator with the stored index, the stored $$changed ORed with 1 and passed through
 * a1.m_2.F, the composer and the stored o1.r_2, in that order.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the onboarding page indicator with the stored index.
 */
public final class OnboardingPageContent implements Function2 {
    public final int index;
    public final int $$changed;
    public final o1.r_2 $state;

    /**
     * The constructor order is index, $$changed, then o1.r_2, while PageIndicator receives the
     * o1.r_2 last, after the composer.
     */
    public OnboardingPageContent(int i, int i2, o1.r_2 modifier) {
        this.index = i;
        this.$state = modifier;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        ((Integer) obj2).getClass();
        // With $$changed 6, the value 6 | 1 = 7 goes to a1.m_2.F.
        int changed = a1.m_2.F(this.$$changed | 1);
        OnboardingScreenComponentsKt.PageIndicator(this.index, changed, composer, this.$state);
        return Unit.INSTANCE;
    }
}
