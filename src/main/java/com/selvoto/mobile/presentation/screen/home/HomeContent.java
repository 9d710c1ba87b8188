/*
 * Adapts two composable calls into a Function2 that takes an x_2 and an Integer. Id 0 shows the
 * countdown through HomeScreenKt, and any other id shows the saved entity feed; both receive the
 * stored component and modifier.
 */
package com.selvoto.mobile.presentation.screen.home;

import a1.x_2;

import com.selvoto.mobile.presentation.screen.main.MainComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o1.r_2;

import app.map.CompanionScreensKt;

public final class HomeContent implements Function2 {
    public final int id;
    public final MainComponent component;
    public final r_2 modifier;
    public final int changed;

    public HomeContent(MainComponent mainComponent, r_2 modifier, int changed, int id) {
        this.id = id;
        this.component = mainComponent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        x_2 composer = (x_2) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                // Both branches pass the stored changed value with its lowest bit set to a1.m_2.F;
                // a changed value of 6 gives 7.
                int flags = a1.m_2.F(this.changed | 1);
                HomeScreenKt.showCountdown(this.component, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = a1.m_2.F(this.changed | 1);
                CompanionScreensKt.showSavedEntityFeed(this.component, this.modifier, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
