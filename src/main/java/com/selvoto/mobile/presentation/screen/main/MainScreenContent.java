/*
 * Serves as a composable lambda for three jobs, selected by id. Case 0 draws the body of the tab
 * held in a state object, gating two tabs behind the enabled flag and showing a promo instead.
 * Case 1 draws the release countdown, and any other id passes a color chosen by the flag, together
 * with the wrapped content, into a1.m_2.a. The general constructor takes every field, while the
 * second one fixes id 1 for the countdown.
 */
package com.selvoto.mobile.presentation.screen.main;

import app.dispatch.l0_2;
import app.dispatch.l1_2;
import app.dispatch.v3_2;
import a1.x_2;

import c0.z0_2;

import com.selvoto.mobile.core.navigation.MainTab;
import com.selvoto.mobile.domain.model.CountdownValue;
import com.selvoto.mobile.domain.model.ReleaseInfo;

import entity.VaultScreenKt;
import helpers.ScreenHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.map.CompanionScreensKt;

import v1.s_2;

import analytics.events.VaultModule;

import x0.e1_2;

public final class MainScreenContent implements Function2 {
    public final int id;
    public final Object subject;
    public final boolean enabled;
    /**
     * Its meaning depends on id: the tab state for 0, the CountdownValue for 1, and the wrapped
     * content for any other id.
     */
    public final Object state;

    public MainScreenContent(int id, Object subject, Object state, boolean enabled) {
        this.id = id;
        this.subject = subject;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * The changed argument is not kept, and case 1 passes the constant 1 to a1.m_2.F.
     */
    public MainScreenContent(ReleaseInfo releaseInfo, CountdownValue countdownValue, boolean enabled, int changed) {
        this.id = 1;
        this.subject = releaseInfo;
        this.state = countdownValue;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                MainComponent mainComponent = (MainComponent) this.subject;
                v3_2 tabState = (l1_2) this.state;
                x_2 composer = (x_2) obj;
                int intValue = (Integer) obj2;
                // O receives bit 0 of the Integer and whether its low two bits differ from 2; a
                // value of 2 gives false for the second argument. A tab is drawn only when O
                // returns true; otherwise R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The ordinal of the selected tab's screen picks the branch. Ordinal 0 and any
                    // value above 7 fall to the default, which draws nothing.
                    int ordinal = ((MainTab) tabState.getValue()).getScreen().ordinal();
                    // The flag decides whether the search and map tabs show their real screen or
                    // ProPromo. The promo's second argument is false on the search tab and true on
                    // the map tab.
                    boolean isPro = this.enabled;
                    switch (ordinal) {
                        case 1:
                            // Every path calls p(false) as many times as it calls X. The gated
                            // tabs open a second key for the side they choose and so close twice.
                            composer.X(-881503679);
                            CompanionScreensKt.showNewsFeed(mainComponent, null, composer, 0);
                            composer.p(false);
                            break;
                        case 2:
                            composer.X(-881501379);
                            if (isPro) {
                                composer.X(-881500927);
                                CompanionScreensKt.showEntitySearchResults(mainComponent, null, composer, 0);
                            } else {
                                composer.X(-881499953);
                                MainScreenKt.ProPromo(mainComponent, false, composer, 48);
                            }
                            composer.p(false);
                            composer.p(false);
                            break;
                        case 3:
                            composer.X(-881497352);
                            if (isPro) {
                                composer.X(-881496899);
                                app.map.MainScreenKt.MainScreen(mainComponent, null, composer, 0);
                            } else {
                                composer.X(-881496050);
                                MainScreenKt.ProPromo(mainComponent, true, composer, 48);
                            }
                            composer.p(false);
                            composer.p(false);
                            break;
                        case 4:
                            composer.X(-881493544);
                            // The three vault tabs share VaultScreen and differ only in the
                            // VaultModule they pass.
                            VaultScreenKt.VaultScreen(VaultModule.AI, mainComponent, null, composer, 6);
                            composer.p(false);
                            break;
                        case 5:
                            composer.X(-881490530);
                            VaultScreenKt.VaultScreen(VaultModule.MISSIONS, mainComponent, null, composer, 6);
                            composer.p(false);
                            break;
                        case 6:
                            composer.X(-881487396);
                            VaultScreenKt.VaultScreen(VaultModule.CHEATS, mainComponent, null, composer, 6);
                            composer.p(false);
                            break;
                        case 7:
                            composer.X(-881484385);
                            CompanionScreensKt.showSavedEntityFeed(mainComponent, null, composer, 0);
                            composer.p(false);
                            break;
                        default:
                            composer.X(-881482643);
                            composer.p(false);
                            break;
                    }
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReleaseInfo releaseInfo = (ReleaseInfo) this.subject;
                CountdownValue countdownValue = (CountdownValue) this.state;
                x_2 composer2 = (x_2) obj;
                ((Integer) obj2).getClass();
                // Unlike case 0, this branch does not test the Integer's bits; it only casts the
                // argument.
                int flags = a1.m_2.F(1);
                ScreenHelpersKt.showReleaseCountdown(releaseInfo, countdownValue, this.enabled, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                e1_2 colors = (e1_2) this.subject;
                i1.f_2 content = (i1.f_2) this.state;
                x_2 composer3 = (x_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.X(-884844471);
                    composer3.p(false);
                    l0_2 colorLocal = x0.l0_2.a;
                    // A true flag takes the a field of colors, and false takes its d field.
                    long color = this.enabled ? colors.a : colors.d;
                    // The chosen color, wrapped in s_2 and passed through colorLocal.a, goes to
                    // a1.m_2.a together with a lambda built from the stored content under key
                    // -893579015.
                    a1.m_2.a(colorLocal.a(new s_2(color)), i1.l_2.c(-893579015, new z0_2(content, 3), composer3), composer3, 56);
                    composer3.X(-884844471);
                    composer3.p(false);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
