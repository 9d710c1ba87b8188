/*
 * Exposes one shared Koin component, whose getKoin uses Koin's default global lookup, and a value
 * built once, under a synchronized lazy, from a ComponentLambda bound to it.
 */
package ads;

import app.dispatch.ComponentLambda;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

public final class AdsKoin implements KoinComponent {

    public static final AdsKoin INSTANCE = new AdsKoin();
    public static final Object lazyInstance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ComponentLambda(3, AdsKoin.INSTANCE)
    );

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
