package com.selvoto.mobile.presentation.screen.research;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResearchEventSender implements Function0 {
    public final int kind;
    public final ResearchOnboardingComponent component;
    public final int index;

    public ResearchEventSender(ResearchOnboardingComponent component, int index, int kind) {
        this.kind = kind;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Index 2 sends BackToPlayPlan. Every other index sends PlatformNext.
                    ResearchEvent event = this.index == 2 ? BackToPlayPlan.INSTANCE : PlatformNext.INSTANCE;
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int index = this.index;
                    // 0 maps to FirstOptionChosen and 1 to SecondOptionChosen. Any other index,
                    // including a negative one, maps to OtherOptionChosen.
                    ResearchEvent event = index != 0 ? index != 1 ? OtherOptionChosen.INSTANCE : SecondOptionChosen.INSTANCE : FirstOptionChosen.INSTANCE;
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
