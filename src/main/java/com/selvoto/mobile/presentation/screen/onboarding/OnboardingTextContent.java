/*
 * Draws the stored String with the stored o1.r_2 through one of three calls picked by kind:
 * ShowSectionTitle for 0, be.a_2.H for 1 and UiComponentsKt.SectionTitle for any other value. Each
 * branch type-checks the Integer argument before the call.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.ui.components.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a text with a modifier, chosen by {@code kind}.
 * The third constructor argument is not stored.
 */
public final class OnboardingTextContent implements Function2 {
    public final int kind;
    public final String $label;
    public final o1.r_2 $state;

    /**
     * Takes the label, the o1.r_2, an int that is dropped, and kind last.
     */
    public OnboardingTextContent(String str, o1.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.$label = str;
        this.$state = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a1.x_2 composer = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                // Kind 0 and the default pass a1.m_2.F(7) while kind 1 passes a1.m_2.F(1); keep
                // each constant with its call if branches move.
                OnboardingScreensKt.ShowSectionTitle(this.$label, this.$state, composer, a1.m_2.F(7));
                return Unit.INSTANCE;
            case 1:
                a1.x_2 composer2 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                be.a_2.H(this.$label, this.$state, composer2, a1.m_2.F(1));
                return Unit.INSTANCE;
            default:
                a1.x_2 composer3 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                UiComponentsKt.SectionTitle(this.$label, this.$state, composer3, a1.m_2.F(7));
                return Unit.INSTANCE;
        }
    }
}
