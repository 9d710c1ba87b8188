/*
 * Lifecycle observer whose only action is on destroy: it removes firstKey from firstHolder, then
 * secondKey from secondHolder. Every other lifecycle callback is empty.
 */
package app.lifecycle;

import keys.ObserverKey;

import observers.LifecycleObserver;
import observers.ObserverHolder;
import observers.PreviewConfig;

public final class ComponentObserver implements LifecycleObserver {
    public final ObserverHolder firstHolder;
    public final ObserverKey firstKey;
    public final PreviewConfig secondHolder;
    public final ObserverKey secondKey;

    public ComponentObserver(ObserverHolder observerHolder, ObserverKey observerKey, PreviewConfig previewConfig, ObserverKey observerKey2) {
        this.firstHolder = observerHolder;
        this.firstKey = observerKey;
        this.secondHolder = previewConfig;
        this.secondKey = observerKey2;
    }

    @Override
    public final void onCreate() {
    }

    /**
     * If the first removal throws, the second never runs, and a null holder field throws
     * NullPointerException here.
     */
    @Override
    public final void onDestroy() {
        this.firstHolder.removeObserver(this.firstKey);
        this.secondHolder.removeObserver(this.secondKey);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
