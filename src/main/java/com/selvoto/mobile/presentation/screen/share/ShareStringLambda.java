/*
 * Composable lambda that draws a CountdownUnit from two stored strings and two stored longs and
 * ignores its int argument.
 */
package com.selvoto.mobile.presentation.screen.share;

import a1.x_2;
import app.dispatch.ComposeRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareStringLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long start;
    public final long end;

    /**
     * Argument order differs from the call: here the longs come before the strings, while
     * CountdownUnit takes title, subtitle, start and end; the first int is not stored.
     */
    public ShareStringLambda(int n, long l, long l2, String string2, String string3) {
        this.title = string2;
        this.subtitle = string3;
        this.start = l;
        this.end = l2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        x_2 composer = (x_2)object;
        ((Number)object2).intValue();
        int $composer = ComposeRuntime.changedFlags(1);
        ShareScreenKt.CountdownUnit(this.title, this.subtitle, this.start, this.end, composer, $composer);
        return Unit.INSTANCE;
    }
}
