// Stands in for Kotlin's StringsKt under the compiled-form name kotlin.text.q_2 (Java, since Kotlin can't declare in kotlin.*).
package kotlin.text;

public final class q_2 {
    private q_2() {}

    /** endsWith, optionally ignoring case. */
    public static boolean j(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
