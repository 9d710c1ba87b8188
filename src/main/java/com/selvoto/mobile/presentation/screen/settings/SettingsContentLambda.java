/*
 * A Compose restart lambda that calls ToggleSection again with the stored enabled flag, changed
 * flags and defaults.
 */
package com.selvoto.mobile.presentation.screen.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SettingsContentLambda(int changed, int defaults, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags come from the stored value with bit 0 set, not from changedArg. For
        // example, 4 becomes 5 before updateChangedFlags.
        SettingsComposablesKt.ToggleSection(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
