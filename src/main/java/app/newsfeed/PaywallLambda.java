/*
 * Packs every argument for a text composable into a Function2 so it can be called later with a
 * composer. The constructor stores the values, and invoke takes the composer from its first
 * argument and ignores the second. It then forwards the stored values to either DateLabel or
 * TextComponents.text, chosen by classId. Both calls get the same flag handling: changed has its
 * lowest bit set and goes through ComposeRuntime.changedFlags, changed1 goes through the same call
 * unchanged, and defaults is passed as is.
 */
package app.newsfeed;

import app.dispatch.ComposeRuntime;
import a1.x_2;

import app.drawing.FontSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.modifier.Modifier;

import widgets.TextComponents;

import app.text.TextStyleHolder;

public final class PaywallLambda implements Function2 {
    // Selects which text composable is rendered
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final FontSpec font;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyleHolder style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments map to fields in declaration order except the last one, i7, which becomes classId;
     * i4, i5 and i6 become changed, changed1 and defaults.
     */
    public PaywallLambda(String str, Modifier modifier, long j, long j2, long j3, FontSpec font, long j4, int i, boolean z, int i2, int i3, TextStyleHolder style, int i4, int i5, int i6, int i7) {
        this.classId = i7;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.letterSpacing = j3;
        this.font = font;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.style = style;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not an x_2; the second argument is
        // never read.
        x_2 composer = (x_2) obj;
        int i = this.classId;
        String str = this.text;
        int i2 = this.defaults;
        int i4 = this.changed1;
        int i5 = this.changed;
        TextStyleHolder style = this.style;
        int i6 = this.minLines;
        int i7 = this.maxLines;
        boolean z = this.softWrap;
        int i8 = this.overflow;
        FontSpec font = this.font;
        long j = this.color;
        long j2 = this.fontSize;
        long j3 = this.letterSpacing;
        long j4 = this.lineHeight;
        // Only 0 selects DateLabel; every other value, including negatives, renders
        // TextComponents.text.
        switch (i) {
            case 0:
                // OR-ing in 1 means the value handed to changedFlags always has its lowest bit
                // set, whatever the caller stored in changed.
                int flags = ComposeRuntime.changedFlags(i5 | 1);
                int flags2 = ComposeRuntime.changedFlags(i4);
                // DateLabel takes DateLocalizer.INSTANCE ahead of the text; the remaining
                // arguments follow the same order as the TextComponents.text call below.
                DateLabelKt.DateLabel(DateLocalizer.INSTANCE, str, this.modifier, j, j2, j3, font, j4, i8, z, i7, i6, style, composer, flags, flags2, i2);
                return Unit.INSTANCE;
            default:
                int flags3 = ComposeRuntime.changedFlags(i5 | 1);
                int flags4 = ComposeRuntime.changedFlags(i4);
                TextComponents.text(str, this.modifier, j, j2, j3, font, j4, i8, z, i7, i6, style, composer, flags3, flags4, i2);
                return Unit.INSTANCE;
        }
    }
}
