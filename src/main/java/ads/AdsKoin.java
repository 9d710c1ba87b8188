package ads;

import app.dispatch.ComponentLambda;

import core.LazyFactory;
import core.LazyMode;

import org.koin.core.component.KoinComponent;

import injection.KoinInstance;

public final class AdsKoin implements KoinComponent {

    public static final AdsKoin INSTANCE = new AdsKoin();
    /**
     * Created once, under synchronization, on first access. The lambda receives this singleton as
     * its Koin component.
     */
    public static final Object lazyInstance = LazyFactory.withMode(
            LazyMode.SYNCHRONIZED,
            new ComponentLambda(3, AdsKoin.INSTANCE)
    );

    @Override
    public final KoinInstance getKoin() {
        // Uses Koin's default global instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
