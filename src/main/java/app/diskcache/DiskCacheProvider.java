package app.diskcache;

import core.LazyFactory;
import core.LazyValue;

import di.LazyInitializer;

public abstract class DiskCacheProvider {
    /**
     * Built once by LazyFactory on first access, not at class load.
     */
    public static final LazyValue lazyCache = LazyFactory.of(new LazyInitializer(29));
}
