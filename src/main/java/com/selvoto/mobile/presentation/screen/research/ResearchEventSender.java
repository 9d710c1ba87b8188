/*
 * A zero-argument click callback that picks a research event from its stored index and sends it to
 * the onboarding component. Kind 0 and every other kind use different index-to-event mappings.
 * Each call makes exactly one onEvent call and returns Unit.
 */
package com.selvoto.mobile.presentation.screen.research;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResearchEventSender implements Function0 {
    public final int kind;
    public final ResearchOnboardingComponent component;
    /**
     * This is the only input to the event choice. It is fixed at construction, so each position
     * needs its own instance.
     */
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
                    // Index 2 sends ResearchTimingEvent. Every other index sends BackToPlayPlan.
                    ResearchEvent event = this.index == 2 ? ResearchTimingEvent.INSTANCE : BackToPlayPlan.INSTANCE;
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int index = this.index;
                    // 0 maps to PlatformNext and 1 to ResearchBackEvent. Any other index,
                    // including a negative one, maps to ResearchDoneEvent.
                    ResearchEvent event = index != 0 ? index != 1 ? ResearchDoneEvent.INSTANCE : ResearchBackEvent.INSTANCE : PlatformNext.INSTANCE;
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
