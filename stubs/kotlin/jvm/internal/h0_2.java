// Stand-in for Kotlin's Ref.IntRef under the name compiled-form code gives it in `kotlin.jvm.internal.h0_2`.
package kotlin.jvm.internal;

public final class h0_2 {
    public int d;
}
