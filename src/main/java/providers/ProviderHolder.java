package providers;

import core.LazyFactory;
import core.LazyValue;

public abstract class ProviderHolder {
    /**
     * Lazily holds the main thread id from factory id 0. It is null if the lookup failed.
     */
    public static final LazyValue provider = LazyFactory.of(new ProviderFactory(0));
}
