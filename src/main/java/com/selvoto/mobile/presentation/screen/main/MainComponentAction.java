/*
 * Maps an id to one of four no-argument calls on a DefaultMainComponent, so one Function0 class
 * can serve as several callbacks; invoke returns Unit.
 */
package com.selvoto.mobile.presentation.screen.main;

import analytics.events.PaywallPlacement;
import com.selvoto.mobile.presentation.screen.home.HomeEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainComponentAction implements Function0 {
    public final int id;
    public final DefaultMainComponent component;

    public MainComponentAction(DefaultMainComponent defaultMainComponent, int id) {
        this.id = id;
        this.component = defaultMainComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.component.goBack();
                return Unit.INSTANCE;
            case 1:
                // The research tap goes to the home component as a HomeEvents object rather than
                // being handled by the main component itself.
                this.component.getHomeComponent().onEvent(HomeEvents.ResearchClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.component.editAnswers();
                return Unit.INSTANCE;
            // Ids other than 0 to 2 open the paywall with the SETTINGS placement.
            default:
                this.component.openPro(PaywallPlacement.SETTINGS);
                return Unit.INSTANCE;
        }
    }
}
