package com.selvoto.mobile.presentation.screen.onboarding;

import app.map.CompanionScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders content with a single callback, chosen by
 * {@code kind}. The second constructor argument is not stored.
 */
public final class OnboardingCallbackContent implements Function2 {
    public final int kind;
    public final Function0 $callback;

    /**
     * i2 becomes kind. 0 is the intro onboarding, 1 the skip button, 2 the official-info page, and any
     * other value the Pro upsell card.
     */
    public OnboardingCallbackContent(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.ShowIntroOnboarding(this.$callback, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                OnboardingScreenComponentsKt.SkipPage(this.$callback, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Only this branch passes 25015 instead of 1, so OfficialInfoPage receives different
                // flag bits; keep the value if the call moves.
                OnboardingScreenComponentsKt.OfficialInfoPage(this.$callback, composer, a1.m_2.F(25015));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                CompanionScreensKt.showProUpsellCard(this.$callback, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
