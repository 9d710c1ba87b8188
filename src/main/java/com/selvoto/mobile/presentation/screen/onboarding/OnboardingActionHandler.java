/*
 * Wraps a Function0 callback as a one-argument Function1. Depending on kind, the argument is cast
 * to Boolean, k3.c_2, Throwable, u1.b_2 or Float, and then the callback runs. Kinds 0, 1, 2, 4 and
 * 5 return Unit, kind 3 returns the callback's result as u1.b_2, and any other kind returns it as
 * a float.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda that ignores or casts its argument and calls the callback,
 * chosen by {@code kind}.
 */
public final class OnboardingActionHandler implements Function1 {
    public final int kind;
    public final Function0 callback;

    public OnboardingActionHandler(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 behave the same: the argument is unboxed only as a type check, so a
            // non-Boolean throws ClassCastException and null throws NullPointerException before
            // the callback runs.
            case 0:
                ((Boolean) obj).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                k3.c_2 source = (k3.c_2) obj;
                // Returns the callback's value instead of Unit, so the callback for this kind must
                // produce a u1.b_2; the k3.c_2 argument is cast but not used.
                return (u1.b_2) this.callback.invoke();
            case 4:
                Throwable th = (Throwable) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                u1.b_2 bitUtils = (u1.b_2) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                // Unboxes and discards the Float; the callback must return a Number whose
                // floatValue becomes the result, so a callback returning 12 yields 12.0f.
                float floatValue = ((Float) obj).floatValue();
                return ((Number) this.callback.invoke()).floatValue();
        }
    }
}
