/*
 * Builds a clickable modifier during composition: invoke takes the composer from its second
 * argument, obtains an x.i through L and h0, attaches indication d to o_2.b with n0_2.a, and
 * chains a ClickableElement carrying enabled, role and onClick.
 */
package androidx.compose.foundation;

import a1.x_2;

import bh.c_2;

import kotlin.jvm.functions.Function0;

import o1.o_2;
import o1.r_2;

import t.ClickableElement;
import t.n0_2;
import t.q0_2;

import v2.i;

/**
 * Composed clickable modifier that remembers its own interaction source.
 */
public final class a_2 implements c_2 {
    public final q0_2 d;
    public final boolean e;
    public final i i;
    public final Function0 m;

    public a_2(q0_2 indication, boolean enabled, i role, Function0 onClick) {
        this.d = indication;
        this.e = enabled;
        this.i = role;
        this.m = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        x_2 composer = (x_2) composerArg;
        composer.X(-1525724089);
        Object remembered = composer.L();
        // A new x.i is made and passed to h0 only when L returns a1.r_2.a; any other value is
        // reused as the interaction source.
        if (remembered == a1.r_2.a) {
            remembered = new x.i();
            composer.h0(remembered);
        }
        x.i interactionSource = (x.i) remembered;
        r_2 indicated = n0_2.a(o_2.b, interactionSource, d);
        r_2 result = indicated.e(new ClickableElement(interactionSource, null, false, e, null, i, m));
        composer.p(false);
        return result;
    }
}
