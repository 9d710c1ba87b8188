/*
 * Composable lambda that draws either a toggle row or an activate button from the same label,
 * enabled flag and click action, chosen by mode.
 */
package com.selvoto.mobile.presentation.screen.share;

import a1.x_2;
import app.dispatch.ComposeRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.paywall.LaunchPassPaywallKt;

public final class ShareContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int mode;

    /**
     * The fourth argument is not stored; only the last int sets the mode.
     */
    public ShareContentLambda(String string2, boolean bl, Function0 function0, int n, int n2) {
        this.mode = n2;
        this.label = string2;
        this.enabled = bl;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        // The first argument is the composer; the int second argument is read and dropped, and
        // fixed flag values are passed instead.
        x_2 composer = (x_2)object;
        ((Number)object2).intValue();
        // Mode 0 renders ToggleRow with flags 7. Any other mode renders showActivateButton with
        // flags 1.
        switch (n) {
            case 0: {
                int $composer = ComposeRuntime.changedFlags(7);
                ShareScreenKt.ToggleRow(this.label, this.enabled, this.onClick, composer, $composer);
                return Unit.INSTANCE;
            }
            default: {
                int $composer = ComposeRuntime.changedFlags(1);
                LaunchPassPaywallKt.showActivateButton(this.label, this.enabled, this.onClick, composer, $composer);
                return Unit.INSTANCE;
            }
        }
    }
}
