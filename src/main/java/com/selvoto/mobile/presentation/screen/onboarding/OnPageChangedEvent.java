/*
 * Carries a page index as an onboarding event, with equality and hashing based only on that index,
 * so two events for the same page compare equal and hash alike.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.dispatch.ResponseHelper;

public final class OnPageChangedEvent implements OnboardingEvent {
    public final int page;

    public OnPageChangedEvent(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnPageChangedEvent)) {
            return false;
        }
        OnPageChangedEvent onPageChangedEvent = (OnPageChangedEvent) other;
        // Any other class, and null, fails the instanceof check above and compares unequal.
        return this.page == onPageChangedEvent.page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return ResponseHelper.concat(this.page, "OnPageChanged(page=", ")");
    }
}
