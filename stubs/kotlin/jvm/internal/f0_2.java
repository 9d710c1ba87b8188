// Stand-in for Kotlin's Ref.BooleanRef, which compiled-form code names `kotlin.jvm.internal.f0_2`.
package kotlin.jvm.internal;

public final class f0_2 {
    public boolean d;

    /** A flag starting as [initial] (0: false). */
    public f0_2(int initial) {
        this.d = initial != 0;
    }
}
