package com.selvoto.mobile.core.navigation;

import analytics.PaywallPlacement;

import com.selvoto.mobile.domain.model.ResearchSource;

import kotlin.jvm.functions.Function1;

/**
 * One-argument handler; the id decides which type the argument must have.
 */
public final class RootComponentHandler implements Function1 {
    public final int id;
    public final DefaultRootComponent component;

    public RootComponentHandler(DefaultRootComponent defaultRootComponent, int id) {
        this.id = id;
        this.component = defaultRootComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return DefaultRootComponent.access$pushNewsDetail(this.component, (String) obj);
            case 1:
                return DefaultRootComponent.access$onResearchDismissed(this.component, (ResearchSource) obj);
            // Any id other than 0 or 1 expects a PaywallPlacement; any other argument type throws
            // ClassCastException.
            default:
                return DefaultRootComponent.access$openPaywallFromPlacement(this.component, (PaywallPlacement) obj);
        }
    }
}
