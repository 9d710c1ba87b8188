/*
 * Draws a section from the stored o1.r_2 alone: kind 0 calls ShowLogoHeader, 1 calls
 * OnboardingTitle and any other kind calls a.a_2.d. Each branch type-checks the Integer argument
 * and passes the composer and a1.m_2.F(1).
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a modifier-only section, chosen by {@code kind}.
 * The first constructor argument is not stored.
 */
public final class OnboardingSectionContent implements Function2 {
    public final int kind;
    public final o1.r_2 $state;

    /**
     * The first int is dropped and the second becomes kind, so OnboardingSectionContent(0, 1, m)
     * renders OnboardingTitle.
     */
    public OnboardingSectionContent(int i, int i2, o1.r_2 modifier) {
        this.kind = i2;
        this.$state = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.ShowLogoHeader(this.$state, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                OnboardingScreenComponentsKt.OnboardingTitle(this.$state, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            // Every kind other than 0 or 1, negative values included, reaches this call.
            default:
                ((Integer) obj2).getClass();
                a.a_2.d(this.$state, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
