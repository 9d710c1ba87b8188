// Stand-in for the Kotlin collection builders that compiled-form Java code names `kotlin.collections.x_2`.
package kotlin.collections;

import java.util.List;

public final class x_2 {
    private x_2() {
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** emptyList(). */
    public static <T> List<T> j() {
        return CollectionsKt.emptyList();
    }
}
