package com.selvoto.mobile.presentation.screen.onboarding;

import preferences.JourneySettings;

import com.selvoto.mobile.presentation.screen.settings.SettingsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders the intro's action button and any other mode renders a news preference row. action and target
 * are cast differently per mode, so a caller must pass objects that match the mode or invoke
 * throws ClassCastException.
 */
public final class OnboardingActionLambda implements Function2 {
    public final String label;
    // Click callback in mode 0, secondary text in mode 1.
    public final Object action;
    public final boolean enabled;
    // Modifier in mode 0, journey settings in mode 1.
    public final Object target;
    public final int changed;
    public final int mode;

    public OnboardingActionLambda(String label, Object action, boolean enabled, Object target, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.action = action;
        this.enabled = enabled;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        a1.x_2 composer = (a1.x_2) composerArg;
        ((Integer) changedArg).getClass();
        String label = this.label;
        Object target = this.target;
        boolean enabled = this.enabled;
        Object action = this.action;
        int changed = this.changed;
        // Both branches OR bit 1 into the stored changed value before updateChangedFlags. For
        // example, changed 6 becomes 7 and changed 7 stays 7.
        switch (mode) {
            case 0:
                Function0 onClick = (Function0) action;
                o1.r_2 modifier = (o1.r_2) target;
                int flags = a1.m_2.F(changed | 1);
                OnboardingScreensKt.ShowActionButton(flags, composer, label, onClick, modifier, enabled);
                return Unit.INSTANCE;
            default:
                JourneySettings journeySettings = (JourneySettings) target;
                int settingsFlags = a1.m_2.F(changed | 1);
                // action is cast to String here, so in this mode it must be a String or null.
                SettingsComposablesKt.NewsPreferenceRow(label, (String) action, enabled, journeySettings, composer, settingsFlags);
                return Unit.INSTANCE;
        }
    }
}
