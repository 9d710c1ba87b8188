/*
 * A Compose content lambda that draws one SelectableOption with the stored text, selected state,
 * enabled flag and click callback.
 */
package com.selvoto.mobile.presentation.screen.research;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResearchLinkContent implements Function2 {
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    public ResearchLinkContent(String text, boolean selected, boolean enabled, Function0 onClick, int flags) {
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Recomposition flags are built from the constant 385, not from the caller's changed
        // argument, so every call passes the same flags on to SelectableOption.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        ResearchScreenKt.SelectableOption(text, selected, this.enabled, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
