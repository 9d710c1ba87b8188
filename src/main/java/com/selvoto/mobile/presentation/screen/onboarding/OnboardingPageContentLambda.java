package com.selvoto.mobile.presentation.screen.onboarding;

import app.modifier.Modifier;
import pages.PageContentKt;
import app.dispatch.Composer;
import runtime.RecomposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and a changed Integer. The first constructor sets mode 0, which
 * renders OnboardingPageContent. The second sets mode 1, which renders PageContent. Both branches
 * pass the same index, click callback and modifier.
 */
public final class OnboardingPageContentLambda implements Function2 {
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int mode;

    public OnboardingPageContentLambda(int index, Function0 onClick, Modifier modifier, int flags) {
        this.mode = 0;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public OnboardingPageContentLambda(Function0 onClick, Modifier modifier, int flags, int index) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                int flags = RecomposeFlags.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingPageContent(index, flags, composer, onClick, modifier);
                return Unit.INSTANCE;
            default:
                PageContentKt.PageContent(RecomposeFlags.updateChangedFlags(1), index, composer, onClick, modifier);
                return Unit.INSTANCE;
        }
    }
}
