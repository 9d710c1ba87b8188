package com.selvoto.mobile.presentation.screen.onboarding;

import composable.ComposableLambdaImpl;
import layout.ContainerKt;
import app.modifier.Modifier;
import app.dispatch.Composer;
import runtime.RecomposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content in a container chosen by mode: 0 uses OnboardingContainer and any other value uses
 * ScreenContainer. Both get the same modifier and content.
 */
public final class OnboardingResearchLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int mode;

    public OnboardingResearchLambda(Modifier modifier, ComposableLambdaImpl content, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Modifier modifier = this.modifier;
        ComposableLambdaImpl content = this.content;
        // Flags are computed once from the constant 49 before the switch, so both containers
        // receive the same value.
        int flags = RecomposeFlags.updateChangedFlags(49);
        switch (mode) {
            case 0:
                OnboardingScreensKt.OnboardingContainer(modifier, content, composer, flags);
                return Unit.INSTANCE;
            default:
                ContainerKt.ScreenContainer(modifier, content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
