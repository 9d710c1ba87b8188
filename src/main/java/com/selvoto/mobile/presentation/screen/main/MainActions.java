/*
 * Packs four small callbacks into one Function0, each pairing a target object with a boolean. Case
 * 0 opens the pro paywall with a placement chosen by the flag, and case 1 calls a Function1 with
 * the flag inverted. Case 2 calls q with Unit on what the target's i returns, and any other id
 * runs a Function0; both of these act only when the flag is set.
 */
package com.selvoto.mobile.presentation.screen.main;

import analytics.events.PaywallPlacement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.g0_2;
import ph.n0_2;

public final class MainActions implements Function0 {
    public final int id;
    public final Object target;
    public final boolean flag;

    /**
     * The two constructors differ only in argument order and store the same three fields.
     */
    public MainActions(Object obj, boolean z, int id) {
        this.id = id;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((MainComponent) this.target).openPro(this.flag ? PaywallPlacement.MAP : PaywallPlacement.EXPLORE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(!this.flag);
                return Unit.INSTANCE;
            case 2: {
                q0.a_2 request = (q0.a_2) this.target;
                if (this.flag) {
                    g0_2 pendingResult = request.i();
                    // Nothing is called when the flag is false or when i returns null.
                    if (pendingResult != null) {
                        ((n0_2) pendingResult).q(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                if (this.flag) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public MainActions(boolean z, Object obj, int id) {
        this.id = id;
        this.flag = z;
        this.target = obj;
    }
}
