/*
 * Carries a single float; equals and hashCode work through Float.compare and Float.hashCode, so
 * the two agree.
 */
package com.selvoto.mobile.presentation.screen.newsdetail;

/**
 * Event carrying the reading scroll progress of the news detail screen.
 */
public final class OnScrollProgress implements NewsDetailEvent {
    public final float fraction;

    /**
     * Accepts any float, NaN and values outside 0 to 1 included.
     */
    public OnScrollProgress(float f) {
        this.fraction = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnScrollProgress)) {
            return false;
        }
        // Float.compare rather than == makes two NaN fractions equal and tells 0.0f apart from
        // -0.0f, matching Float.hashCode below.
        return Float.compare(this.fraction, ((OnScrollProgress) obj).fraction) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnScrollProgress(fraction=");
        sb.append(this.fraction);
        sb.append(")");
        return sb.toString();
    }
}
