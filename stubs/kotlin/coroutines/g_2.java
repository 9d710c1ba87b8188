// Stands in for a kotlinx.coroutines dispatcher type under the compiled-form name kotlin.coroutines.g_2 (Java, since Kotlin can't declare in kotlin.*).
package kotlin.coroutines;

public interface g_2 {
}
