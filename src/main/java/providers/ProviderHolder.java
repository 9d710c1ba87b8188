/*
 * Lazily computes the main thread's id once, on first access.
 */
package providers;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ProviderHolder {
    public static final Lazy provider = LazyKt.lazy(new ProviderFactory(0));
}
