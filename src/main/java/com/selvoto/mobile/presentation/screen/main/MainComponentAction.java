package com.selvoto.mobile.presentation.screen.main;

import kotlin.jvm.functions.Function0;

/**
 * No-argument action into DefaultMainComponent; the id picks the step.
 */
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
                return DefaultMainComponent.access$goBackAction(this.component);
            case 1:
                return DefaultMainComponent.access$openResearchFromHome(this.component);
            case 2:
                return DefaultMainComponent.access$openResearchFromSettings(this.component);
            // Any id other than 0, 1 or 2 opens the paywall from settings.
            default:
                return DefaultMainComponent.access$openPaywallFromSettings(this.component);
        }
    }
}
