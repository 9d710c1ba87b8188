/*
 * Zero-argument factory whose mode is set by the constructor used. The (int, Function0) form
 * builds a fresh PageScrollState from the stored int, 0.0f and the count function. The (k_2, int)
 * form looks up a page through the OnboardingState held in the source's n field.
 */
package app.pager;

import androidx.datastore.preferences.protobuf.k_2;

import kotlin.jvm.functions.Function0;

import stateholder.OnboardingState;

public final class ScrollStateFactory implements Function0 {
    public final Object source;
    public final int pageCount;
    public final int mode;

    public ScrollStateFactory(int n, Function0 function0) {
        this.mode = 0;
        this.pageCount = n;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return new PageScrollState(this.pageCount, 0.0f, (Function0)this.source);
            }
        }
        // The mode-1 path casts source to k_2 and its n to OnboardingState, so a mode-1 instance
        // must hold those types.
        return ((OnboardingState)((k_2)this.source).n).pages.pageAt(this.pageCount);
    }

    public ScrollStateFactory(k_2 source, int n) {
        this.mode = 1;
        this.source = source;
        this.pageCount = n;
    }
}
