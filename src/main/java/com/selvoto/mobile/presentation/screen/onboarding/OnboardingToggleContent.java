/*
 * Forwards a stored boolean and float to ShowResearchTeamSection for kind 0, ShowLiveMapSection
 * for kind 1 or ShowHeroIntro for any other kind, together with the composer and a1.m_2.F(1). All
 * three targets take flag, alpha, composer and then the int, so a target can be swapped without
 * reordering arguments.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a section from a flag and an alpha value,
 * chosen by {@code kind}. The third constructor argument is not stored.
 */
public final class OnboardingToggleContent implements Function2 {
    public final int kind;
    public final float $alpha;
    public final boolean $enabled;

    /**
     * The order is flag, alpha, a dropped int, then kind, so OnboardingToggleContent(true, 0.5f,
     * 0, 1) renders ShowLiveMapSection.
     */
    public OnboardingToggleContent(boolean z, float f, int i, int i2) {
        this.kind = i2;
        this.$enabled = z;
        this.$alpha = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a1.x_2 composer = (a1.x_2) obj;
        // Any kind outside 0 and 1 renders ShowHeroIntro, and a null second argument throws
        // NullPointerException at the getClass check.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.ShowResearchTeamSection(this.$enabled, this.$alpha, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.ShowLiveMapSection(this.$enabled, this.$alpha, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.ShowHeroIntro(this.$enabled, this.$alpha, composer, a1.m_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
