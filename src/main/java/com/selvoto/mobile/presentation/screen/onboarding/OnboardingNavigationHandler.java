package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.paywall.LaunchPassPaywallKt;

/**
 * Composable lambda that renders content with back and next callbacks,
 * chosen by {@code kind}. The third constructor argument is not stored.
 */
public final class OnboardingNavigationHandler implements Function2 {
    public final int kind;
    public final Function0 $onBack;
    public final Function0 $onNext;

    /**
     * i2 becomes kind. 0 renders the personalized summary, and any other value renders the paywall
     * top bar.
     */
    public OnboardingNavigationHandler(Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.$onBack = function0;
        this.$onNext = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The summary takes next (continue) first and back (edit) second; the top bar takes
                // back first and next second.
                OnboardingScreensKt.ShowPersonalizedSummary(this.$onNext, this.$onBack, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LaunchPassPaywallKt.showTopBar(this.$onBack, this.$onNext, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
