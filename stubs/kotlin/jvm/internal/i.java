// Stand-in for the library value that compiled-form code names `kotlin.jvm.internal.i`.
package kotlin.jvm.internal;

public class i {
}
