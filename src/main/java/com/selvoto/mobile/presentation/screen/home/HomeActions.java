/*
 * Bundles the home screen's no-argument taps into one Function0 that returns Unit, with the id set
 * at construction picking the MainComponent call. Depending on the id, the call opens a sheet,
 * switches the main tab, opens a fixed web address from HomeScreenDefaults, or forwards a
 * HomeEvents object to the home component.
 */
package com.selvoto.mobile.presentation.screen.home;

import com.selvoto.mobile.core.navigation.MainTab;
import com.selvoto.mobile.presentation.screen.main.MainComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActions implements Function0<Unit> {
    public final int id;
    public final MainComponent component;

    public HomeActions(MainComponent mainComponent, int id) {
        this.id = id;
        this.component = mainComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.component.openShareSheet();
                return Unit.INSTANCE;
            case 1:
                this.component.openRemindersSheet();
                return Unit.INSTANCE;
            case 2:
                // These two cases go through getHomeComponent and onEvent rather than a
                // MainComponent method, so the home component's own event handling decides what
                // follows.
                this.component.getHomeComponent().onEvent(HomeEvents.AddToCalendarClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.component.getHomeComponent().onEvent(HomeEvents.OpenSourceClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.component.onTabSelected(MainTab.UPDATES);
                return Unit.INSTANCE;
            case 5:
                this.component.onTabSelected(MainTab.MAP);
                return Unit.INSTANCE;
            case 6:
                this.component.openSource(HomeScreenDefaults.LEONIDA_MEDIA_URL);
                return Unit.INSTANCE;
            case 7:
                this.component.openSource(HomeScreenDefaults.LEONIDA_INSIDE_LOOK_URL);
                return Unit.INSTANCE;
            case 8:
                this.component.onTabSelected(MainTab.EXPLORE);
                return Unit.INSTANCE;
            // Any id outside 0 to 8 opens the same media address as case 6.
            default:
                this.component.openSource(HomeScreenDefaults.LEONIDA_MEDIA_URL);
                return Unit.INSTANCE;
        }
    }
}
