package androidx.compose.foundation;

import android.view.KeyEvent;

import f2.c_2;

import kotlin.jvm.functions.Function0;

import o1.o_2;
import o1.r_2;

import t.ClickableElement;
import t.n0_2;
import t.q0_2;

import x.i;

import x0.b3_2;

public abstract class b_2 {

    public static final r_2 a(r_2 modifier, i interactionSource, q0_2 indication, boolean enabled, v2.i role,
            Function0 onClick) {
        r_2 clickable;
        if (indication instanceof b3_2) {
            // A node indication (the ripple) goes straight into ClickableElement together with the
            // given interaction source; any other indication is wrapped below.
            clickable = new ClickableElement(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            o_2 base = o_2.b;
            clickable = interactionSource != null
                    ? n0_2.a(base, interactionSource, indication)
                            .e(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick))
                    : o1.a_2.a(base, new a_2(indication, enabled, role, onClick));
        }
        return modifier.e(clickable);
    }

    // Bit 0x10 of defaults means the role was not passed.
    public static r_2 b(r_2 modifier, i interactionSource, b3_2 indication, boolean enabled, v2.i role,
            Function0 onClick, int defaults) {
        return a(modifier, interactionSource, indication, enabled, (defaults & 0x10) != 0 ? null : role, onClick);
    }

    // Bits 1, 2 and 4 of defaults mark enabled, label and role as not passed.
    public static r_2 c(r_2 modifier, boolean enabled, String onClickLabel, v2.i role, Function0 onClick,
            int defaults) {
        // Example: defaults = 5 makes enabled true and role null but keeps the given label.
        boolean enabledValue = (defaults & 1) != 0 ? true : enabled;
        String label = (defaults & 2) != 0 ? null : onClickLabel;
        v2.i roleValue = (defaults & 4) != 0 ? null : role;
        // Unlike a, this passes a null interaction source and true as the third argument.
        return modifier.e(new ClickableElement(null, null, true, enabledValue, label, roleValue, onClick));
    }

    /** Whether the event's key is one of the keys that trigger a click. */
    public static final boolean d(KeyEvent event) {
        long key = c_2.b(event);
        int keyCompanion = f2.a_2.F;
        // Only these four keys count; any other key returns false.
        return f2.a_2.a(key, f2.a_2.h)
                || f2.a_2.a(key, f2.a_2.r)
                || f2.a_2.a(key, f2.a_2.E)
                || f2.a_2.a(key, f2.a_2.q);
    }
}
