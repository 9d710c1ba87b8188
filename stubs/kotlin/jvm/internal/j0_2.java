// Stand-in for Kotlin's Ref.IntRef, which compiled-form code names `kotlin.jvm.internal.j0_2`.
package kotlin.jvm.internal;

public final class j0_2 {
    public int a;

    public j0_2(int a) {
        this.a = a;
    }
}
