/*
 * Holds a table from ResearchStep ordinals to switch case numbers. INSTALL_INTENT maps to 1 and
 * PLAY_TIMING to 2, while every other step stays 0.
 */
package com.selvoto.mobile.presentation.screen.research;

import com.selvoto.mobile.domain.model.ResearchStep;

public abstract class ResearchStepTimingMapping {
    public static final int[] $SwitchMap$com$selvoto$mobile$domain$model$ResearchStep;

    static {
        int[] map = new int[ResearchStep.values().length];
        try {
            map[ResearchStep.INSTALL_INTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResearchStep.PLAY_TIMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selvoto$mobile$domain$model$ResearchStep = map;
    }
}
