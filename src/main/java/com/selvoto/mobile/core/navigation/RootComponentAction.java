/*
 * Wraps one of seven no-argument calls on a DefaultRootComponent as a Kotlin Function0, so one
 * class can serve as the callback for several navigation actions. The id fixed at construction
 * selects the call, and invoke runs it and returns Unit.
 */
package com.selvoto.mobile.core.navigation;

import kotlin.jvm.functions.Function0;

public final class RootComponentAction implements Function0 {
    /**
     * Ids 0 to 5 pick their own calls. Any other value, including a negative one, falls to
     * navigateToMain.
     */
    public final int id;
    public final DefaultRootComponent component;

    public RootComponentAction(DefaultRootComponent defaultRootComponent, int id) {
        this.id = id;
        this.component = defaultRootComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.component.startFreshInstallResearch();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.component.popBack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.component.resetToIntro();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.component.restartIntro();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.component.resumeAfterJourney();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.component.navigateToMainAgain();
                return kotlin.Unit.INSTANCE;
            default:
                this.component.navigateToMain();
                return kotlin.Unit.INSTANCE;
        }
    }
}
