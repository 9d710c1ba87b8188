/*
 * Click callback that sends one fixed event to the ShareComponent, chosen by action: 0 and 1 both
 * send CloseClicked, 2 sends ToggleShowSeconds, and any other value sends ToggleBackgroundPattern.
 * Each call sends exactly one event and returns Unit.
 */
package com.selvoto.mobile.presentation.screen.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareEventCallback implements Function0 {
    public final int action;
    public final ShareComponent shareComponent;

    public ShareEventCallback(ShareComponent shareComponent, int n) {
        this.action = n;
        this.shareComponent = shareComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                this.shareComponent.onEvent(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.shareComponent.onEvent(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.shareComponent.onEvent(ToggleShowSeconds.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.shareComponent.onEvent(ToggleBackgroundPattern.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
