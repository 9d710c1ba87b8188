/*
 * Holds a table from ResearchStep ordinals to switch case numbers. PLAY_PLAN maps to 1,
 * PLAY_TIMING to 2 and INSTALL_INTENT to 3, and every other step stays 0.
 */
package com.selvoto.mobile.presentation.screen.research;

import com.selvoto.mobile.domain.model.ResearchStep;

public abstract class ResearchStepInstallMapping {
    public static final int[] $SwitchMap$com$selvoto$mobile$domain$model$ResearchStep;

    static {
        int[] map = new int[ResearchStep.values().length];
        // Each entry is set inside its own try, so a missing constant leaves only that slot at 0.
        try {
            map[ResearchStep.PLAY_PLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResearchStep.PLAY_TIMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResearchStep.INSTALL_INTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selvoto$mobile$domain$model$ResearchStep = map;
    }
}
