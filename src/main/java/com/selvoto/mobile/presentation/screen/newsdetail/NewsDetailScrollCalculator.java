package com.selvoto.mobile.presentation.screen.newsdetail;

import kotlin.jvm.functions.Function0;

import t.k1_2;

/**
 * Values derived from the scroll state: kind 0 gives the scroll fraction,
 * kind 1 whether more can be scrolled, any other kind whether it has scrolled at all.
 */
public final class NewsDetailScrollCalculator implements Function0 {
    public final int kind;
    public final k1_2 scrollState$inlined;

    public NewsDetailScrollCalculator(k1_2 scrollScope, int i) {
        this.kind = i;
        this.scrollState$inlined = scrollScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // a and e are divided as floats: 300 and 1200 give 0.25 rather than the 0 that
                // integer division would give.
                k1_2 scrollScope = this.scrollState$inlined;
                // Nothing to scroll counts as full progress.
                return scrollScope.e.g() <= 0 ? Float.valueOf(1.0f) : Float.valueOf((float) scrollScope.a.g() / scrollScope.e.g());
            case 1:
                k1_2 scrollScope2 = this.scrollState$inlined;
                // This is true while a is below e. With both at 0 it is false, matching the full
                // progress kind 0 reports.
                return Boolean.valueOf(scrollScope2.a.g() < scrollScope2.e.g());
            default:
                return Boolean.valueOf(this.scrollState$inlined.a.g() > 0);
        }
    }
}
