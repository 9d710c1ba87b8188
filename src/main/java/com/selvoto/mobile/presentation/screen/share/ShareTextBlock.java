/*
 * Composable lambda that shows one stored string in a way chosen by mode: 0 as a SectionLabel, 1
 * and 2 through ErrorReporter.showText with the fill modifier, and any other mode, including the 3
 * set by the one-argument constructor, as plain TextComponents.text.
 */
package com.selvoto.mobile.presentation.screen.share;

import a1.x_2;
import app.dispatch.ComposeRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.modifier.FillModifierFactory;

import support.ErrorReporter;

import widgets.TextComponents;

public final class ShareTextBlock implements Function2 {
    public final String text;
    public final int mode;

    /**
     * The middle int is not stored; the last one is the mode.
     */
    public ShareTextBlock(String string2, int n, int n2) {
        this.mode = n2;
        this.text = string2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                x_2 composer = (x_2)object;
                ((Number)object2).intValue();
                int $composer = ComposeRuntime.changedFlags(7);
                ShareScreenKt.SectionLabel(this.text, composer, $composer);
                return Unit.INSTANCE;
            }
            case 1: {
                x_2 composer = (x_2)object;
                ((Number)object2).intValue();
                int $composer = ComposeRuntime.changedFlags(1);
                ErrorReporter.showText(this.text, FillModifierFactory.fillModifier, composer, $composer);
                return Unit.INSTANCE;
            }
            case 2: {
                x_2 composer = (x_2)object;
                ((Number)object2).intValue();
                int $composer = ComposeRuntime.changedFlags(1);
                ErrorReporter.showText(this.text, FillModifierFactory.fillModifier, composer, $composer);
                return Unit.INSTANCE;
            }
            default: {
                x_2 composer = (x_2)object;
                int n = ((Number)object2).intValue();
                // Only this branch reads the int argument: composer.O gets its low bit and whether
                // its low two bits differ from 2, so 2 gives 0 and false and 3 gives 1 and true.
                // If O returns true, the text is drawn with defaults; otherwise composer.R is
                // called and nothing is drawn.
                if (composer.O(n & 1, (n & 3) != 2)) {
                    TextComponents.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
            }
        }
    }

    public ShareTextBlock(String string2) {
        this.mode = 3;
        this.text = string2;
    }
}
