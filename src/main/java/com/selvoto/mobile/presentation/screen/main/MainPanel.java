/*
 * Adapts four composable screens into one Function2 that takes an x_2 and an Integer. The id given
 * at construction picks the screen, and each screen receives the stored component and modifier.
 */
package com.selvoto.mobile.presentation.screen.main;

import a1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o1.r_2;

import app.map.CompanionScreensKt;

public final class MainPanel implements Function2 {
    public final int id;
    public final MainComponent component;
    public final r_2 modifier;

    /**
     * Unlike HomeContent, each branch below passes the constant 1 to a1.m_2.F rather than a stored
     * value ORed with 1.
     */
    public MainPanel(MainComponent mainComponent, r_2 modifier, int changed, int id) {
        this.id = id;
        this.component = mainComponent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        x_2 composer = (x_2) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                int flags = a1.m_2.F(1);
                MainScreenKt.MainContent(this.component, this.modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = a1.m_2.F(1);
                CompanionScreensKt.showEntitySearchResults(this.component, this.modifier, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = a1.m_2.F(1);
                app.map.MainScreenKt.MainScreen(this.component, this.modifier, composer, flags3);
                return Unit.INSTANCE;
            // Any id other than 0 to 2 shows the news feed.
            default:
                int flags4 = a1.m_2.F(1);
                CompanionScreensKt.showNewsFeed(this.component, this.modifier, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
