/*
 * Adapts three one-argument callbacks of a DefaultRootComponent into one Kotlin Function1, with
 * the target picked by the id given at construction. invoke casts its argument to the type that
 * method takes and returns Unit.
 */
package com.selvoto.mobile.core.navigation;

import analytics.events.PaywallPlacement;

import com.selvoto.mobile.domain.model.ResearchSource;

import kotlin.jvm.functions.Function1;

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
                this.component.pushNewsDetail((String) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.component.onResearchDismissed((ResearchSource) obj);
                return kotlin.Unit.INSTANCE;
            // Every id other than 0 or 1 lands here, so the argument must be a PaywallPlacement or
            // the cast throws.
            default:
                this.component.openPaywallFromPlacement((PaywallPlacement) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
