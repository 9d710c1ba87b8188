package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a labelled button, chosen by {@code kind}.
 * The first constructor argument is not stored.
 */
public final class OnboardingButtonContent implements Function2 {
    public final int kind;
    public final o1.r_2 $contentState;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;

    /**
     * i2 becomes kind. 0 renders the intro's action button, and any other value renders the uj.i variant.
     */
    public OnboardingButtonContent(int i, int i2, String str, Function0 function0, o1.r_2 modifier, boolean z) {
        this.kind = i2;
        this.$label = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$contentState = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a1.x_2 composer = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                // Both branches pass label, click, modifier and enabled in the same order, with a
                // fixed 1 as the changed value.
                OnboardingScreensKt.ShowActionButton(a1.m_2.F(1), composer, this.$label, this.$onClick, this.$contentState, this.$enabled);
                return Unit.INSTANCE;
            default:
                a1.x_2 composer2 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                uj.i.b(a1.m_2.F(1), composer2, this.$label, this.$onClick, this.$contentState, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
