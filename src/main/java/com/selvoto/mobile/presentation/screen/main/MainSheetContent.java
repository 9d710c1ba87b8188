/*
 * Adapts three composables into one Function2 that takes an x_2 and an Integer. Depending on the
 * id, it draws the pro promo, the share screen's countdown units, or the launch paywall's access
 * comparison. Each is fed the stored subject and flag.
 */
package com.selvoto.mobile.presentation.screen.main;

import a1.x_2;

import com.selvoto.mobile.domain.model.CountdownValue;
import com.selvoto.mobile.presentation.screen.share.ShareScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o1.r_2;

import app.paywall.LaunchPassPaywallKt;

public final class MainSheetContent implements Function2 {
    public final int id;
    /**
     * Its type depends on id: MainComponent for 0, CountdownValue for 1, and the r_2 modifier for
     * 2 or any other id.
     */
    public final Object subject;
    public final boolean flag;
    public final int changed;

    public MainSheetContent(Object obj, boolean z, int changed, int id) {
        this.id = id;
        this.subject = obj;
        this.flag = z;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                MainComponent mainComponent = (MainComponent) this.subject;
                x_2 composer = (x_2) obj;
                ((Integer) obj2).getClass();
                // Every branch passes the stored changed value with its lowest bit set to
                // a1.m_2.F, so a changed value of 0 gives 1 and 4 gives 5.
                int flags = a1.m_2.F(this.changed | 1);
                MainScreenKt.ProPromo(mainComponent, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                CountdownValue countdownValue = (CountdownValue) this.subject;
                x_2 composer2 = (x_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = a1.m_2.F(this.changed | 1);
                ShareScreenKt.CountdownUnits(countdownValue, this.flag, composer2, flags2);
                return Unit.INSTANCE;
            }
            default: {
                r_2 modifier = (r_2) this.subject;
                x_2 composer3 = (x_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = a1.m_2.F(this.changed | 1);
                LaunchPassPaywallKt.showAccessComparison(this.flag, modifier, composer3, flags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes id 2 and takes the flag first, so a caller of the access comparison supplies no id.
     */
    public MainSheetContent(boolean z, r_2 modifier, int changed) {
        this.id = 2;
        this.flag = z;
        this.subject = modifier;
        this.changed = changed;
    }
}
