package com.selvoto.mobile.presentation.screen.onboarding;

import pages.PageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and a changed Integer. The first constructor sets mode 0, which
 * renders the intro's launch-pass offer. The second sets mode 1, which renders PageContent. Both branches
 * pass the same index, click callback and modifier.
 */
public final class OnboardingPageContentLambda implements Function2 {
    public final int index;
    public final Function0 onClick;
    public final o1.r_2 modifier;
    public final int mode;

    public OnboardingPageContentLambda(int index, Function0 onClick, o1.r_2 modifier, int flags) {
        this.mode = 0;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public OnboardingPageContentLambda(Function0 onClick, o1.r_2 modifier, int flags, int index) {
        this.mode = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // changedArg must be a non-null Integer or invoke throws. Its value never reaches the
        // callee, whose flags come from the constant 1.
        a1.x_2 composer = (a1.x_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                int flags = a1.m_2.F(1);
                OnboardingScreensKt.ShowLaunchPassOffer(index, flags, composer, onClick, modifier);
                return Unit.INSTANCE;
            default:
                PageContentKt.PageContent(a1.m_2.F(1), index, composer, onClick, modifier);
                return Unit.INSTANCE;
        }
    }
}
