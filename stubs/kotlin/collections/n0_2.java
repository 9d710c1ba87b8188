// Stand-in for the Kotlin map builders that compiled-form Java code names `kotlin.collections.n0_2`.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class n0_2 {
    private n0_2() {
    }

    /** mapOf(pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
