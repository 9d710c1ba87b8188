package app.diskcache;

import kotlin.Lazy;
import kotlin.LazyKt;

import di.LazyInitializer;

public abstract class DiskCacheProvider {
    /**
     * Built once by lazy on first access, not at class load.
     */
    public static final Lazy lazyCache = LazyKt.lazy(new LazyInitializer(29));
}
