/*
 * The v1_2 counter is read with g and written with i. Each call either moves it by exactly one or
 * runs $onDone, never both, so a counter that starts between 0 and 3 stays in that range.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.dispatch.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves the wizard counter forward (kind 0, up to 3) or back (other kinds, down to 0);
 * past either end the callback runs instead.
 */
public final class OnboardingPageCounter implements Function0 {
    public final int kind;
    public final v1_2 $counter;
    public final Function0 $onDone;

    /**
     * The callback comes first and kind last; a single $onDone serves whichever end this
     * instance's direction reaches.
     */
    public OnboardingPageCounter(Function0 function0, v1_2 intList, int i) {
        this.kind = i;
        this.$onDone = function0;
        this.$counter = intList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v1_2 intList = this.$counter;
                // At 2, a forward call sets 3; at 3 the counter stays and $onDone runs.
                if (intList.g() < 3) {
                    intList.i(intList.g() + 1);
                } else {
                    this.$onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                v1_2 intList2 = this.$counter;
                // At 1, a back call sets 0; at 0 the counter stays and $onDone runs.
                if (intList2.g() > 0) {
                    intList2.i(intList2.g() - 1);
                } else {
                    this.$onDone.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
