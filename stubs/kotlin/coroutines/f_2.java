// Stands in for a kotlinx.coroutines marker interface under the compiled-form name kotlin.coroutines.f_2 (Java, since Kotlin can't declare in kotlin.*).
package kotlin.coroutines;

public interface f_2 {
}
