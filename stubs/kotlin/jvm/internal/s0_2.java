// Stand-in for Kotlin's TypeReference, which compiled-form code names `kotlin.jvm.internal.s0_2`.
package kotlin.jvm.internal;

public class s0_2 {
    /** The type as text; [convertPrimitiveToWrapper] says whether primitives are named by their wrapper. */
    public String d(boolean convertPrimitiveToWrapper) {
        // Ignores the flag and gives Object's default text, not the type name that Kotlin's
        // TypeReference builds.
        return toString();
    }
}
