/*
 * Composable lambda that draws a CountdownSeparator for the stored long and ignores its int
 * argument.
 */
package com.selvoto.mobile.presentation.screen.share;

import a1.x_2;
import app.dispatch.ComposeRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareLongLambda implements Function2 {
    public final long value;

    /**
     * The int argument is not kept.
     */
    public ShareLongLambda(long l, int n) {
        this.value = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        x_2 composer = (x_2)object;
        ((Number)object2).intValue();
        int $composer = ComposeRuntime.changedFlags(1);
        ShareScreenKt.CountdownSeparator(this.value, composer, $composer);
        return Unit.INSTANCE;
    }
}
