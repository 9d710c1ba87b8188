package com.selvoto.mobile.presentation.screen.onboarding;

import layout.ContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content in a container chosen by mode: 0 uses the intro's gradient card and any other value uses
 * ScreenContainer. Both get the same modifier and content.
 */
public final class OnboardingResearchLambda implements Function2 {
    public final o1.r_2 modifier;
    public final i1.f_2 content;
    public final int mode;

    public OnboardingResearchLambda(o1.r_2 modifier, i1.f_2 content, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        a1.x_2 composer = (a1.x_2) composerArg;
        ((Integer) changedArg).getClass();
        o1.r_2 modifier = this.modifier;
        i1.f_2 content = this.content;
        // Flags are computed once from the constant 49 before the switch, so both containers
        // receive the same value.
        int flags = a1.m_2.F(49);
        switch (mode) {
            case 0:
                OnboardingScreensKt.ShowGradientCard(modifier, content, composer, flags);
                return Unit.INSTANCE;
            default:
                ContainerKt.ScreenContainer(modifier, content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
