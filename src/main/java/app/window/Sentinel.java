package app.window;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Value created lazily on first access, without synchronization.
 */
public abstract class Sentinel {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final Object EMPTY = LazyKt.lazy(LazyThreadSafetyMode.NONE, Discovery.INSTANCE);
}
