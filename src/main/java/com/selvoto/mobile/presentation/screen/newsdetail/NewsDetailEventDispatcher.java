/*
 * Turns a click into an event passed to NewsDetailComponent.onEvent: kind 0 sends OnRetry, 1 sends
 * OnBack, the same object as NewsDetailEvent.Back, and any other value sends OnShare.
 */
package com.selvoto.mobile.presentation.screen.newsdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click lambda that sends one of the argument-less events to the component,
 * chosen by {@code kind}.
 */
public final class NewsDetailEventDispatcher implements Function0 {
    public final int kind;
    public final NewsDetailComponent component$inlined;

    public NewsDetailEventDispatcher(NewsDetailComponent newsDetailComponent, int i) {
        this.kind = i;
        this.component$inlined = newsDetailComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.component$inlined.onEvent(OnRetry.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.component$inlined.onEvent(OnBack.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0 or 1, including negative values, ends in the share event.
            default:
                this.component$inlined.onEvent(OnShare.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
