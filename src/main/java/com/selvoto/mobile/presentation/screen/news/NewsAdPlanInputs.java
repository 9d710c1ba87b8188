/*
 * Holds four final ad-placement values built by NewsAdPlanCalculator and copied into NewsState by
 * NewsStateUpdater; equals, hashCode and toString all draw on the same four fields.
 */
package com.selvoto.mobile.presentation.screen.news;

import app.coroutine.y1_2;

/**
 * Inputs for placing ads in the news feed.
 */
public final class NewsAdPlanInputs {
    public final boolean enabled;
    public final int first;
    public final int interval;
    public final int max;

    /**
     * Arguments come in the order first, interval, max, enabled, unlike the field order, so new
     * NewsAdPlanInputs(2, 5, 3, true) yields first=2, interval=5, max=3, enabled=true.
     */
    public NewsAdPlanInputs(int first, int interval, int max, boolean enabled) {
        this.enabled = enabled;
        this.first = first;
        this.interval = interval;
        this.max = max;
    }

    /**
     * Checks the fields in the order enabled, first, interval, max and returns false at the first
     * mismatch, so (2, 5, 3, true) and (2, 5, 3, false) differ on enabled alone.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsAdPlanInputs)) {
            return false;
        }
        NewsAdPlanInputs newsAdPlanInputs = (NewsAdPlanInputs) obj;
        if (this.enabled != newsAdPlanInputs.enabled) {
            return false;
        }
        if (this.first != newsAdPlanInputs.first) {
            return false;
        }
        if (this.interval != newsAdPlanInputs.interval) {
            return false;
        }
        return this.max == newsAdPlanInputs.max;
    }

    /**
     * Draws on the same four fields that equals compares: the hash of enabled is scaled by 31, and
     * the hash of max is added last.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.max) + y1_2.c(this.interval, y1_2.c(this.first, Boolean.hashCode(this.enabled) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.enabled;
        int i = this.first;
        int i2 = this.interval;
        int i3 = this.max;
        StringBuilder sb = new StringBuilder();
        sb.append("NewsAdPlanInputs(enabled=");
        sb.append(z);
        sb.append(", first=");
        sb.append(i);
        sb.append(", interval=");
        sb.append(i2);
        sb.append(", max=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
