/*
 * Immutable splash state holding only isLoading, with value equality: equals, hashCode and
 * toString all derive from that one flag, so two states with the same flag compare equal.
 */
package com.selvoto.mobile.presentation.screen.splash;

public final class SplashState {
    public final boolean isLoading;

    public SplashState(boolean bl) {
        this.isLoading = bl;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once; otherwise only another SplashState with the same
        // flag matches, and null or any other type gives false.
        if (this != object) {
            if (object instanceof SplashState) {
                SplashState other = (SplashState)object;
                if (this.isLoading == other.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "SplashState(isLoading=" + this.isLoading + ")";
    }
}
