package com.selvoto.mobile.core.navigation;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose id picks one DefaultRootComponent step, so a single class serves all
 * seven actions.
 */
public final class RootComponentAction implements Function0 {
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
                return DefaultRootComponent.access$startFreshInstallResearch(this.component);
            case 1:
                return DefaultRootComponent.access$popBack(this.component);
            case 2:
                return DefaultRootComponent.access$resetToIntro(this.component);
            case 3:
                return DefaultRootComponent.access$restartIntro(this.component);
            case 4:
                return DefaultRootComponent.access$resumeAfterJourney(this.component);
            case 5:
                return DefaultRootComponent.access$navigateToMainAgain(this.component);
            // Id 6 and any id outside 0 to 5, negatives included, navigate to main.
            default:
                return DefaultRootComponent.access$navigateToMain(this.component);
        }
    }
}
