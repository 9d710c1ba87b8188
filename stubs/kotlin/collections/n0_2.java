// Stand-in for the Kotlin map builders (mapOf, minus, plus) that compiled-form Java code names `kotlin.collections.n0_2`.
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

    /** map - key. */
    public static <K, V> Map<K, V> h(Object key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, (K) key);
    }

    /** map + pair. */
    public static <K, V> Map<K, V> m(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }
}
