/*
 * Renders OnboardingComponentPage with the stored component and o1.r_2 whenever the composition
 * invokes it. Whatever kind holds, the call and its arguments stay the same. The Integer second
 * argument is only type-checked through getClass, so null throws NullPointerException.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the onboarding screen for the component.
 * The third constructor argument is not stored.
 */
public final class OnboardingComponentContent implements Function2 {
    public final int kind;
    public final OnboardingComponent $component;
    public final o1.r_2 $contentState;

    /**
     * The constructor takes the component, then the o1.r_2, then an int it drops, with kind last.
     */
    public OnboardingComponentContent(OnboardingComponent onboardingComponent, o1.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.$component = onboardingComponent;
        this.$contentState = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                OnboardingScreenComponentsKt.OnboardingComponentPage(this.$component, this.$contentState, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                OnboardingScreenComponentsKt.OnboardingComponentPage(this.$component, this.$contentState, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
