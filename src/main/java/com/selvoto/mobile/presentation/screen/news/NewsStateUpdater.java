/*
 * Writes each collected value into the view model's _state by swapping the current NewsState for a
 * copy that differs only in chosen fields. The article branch also sets the third copy argument,
 * which the other branch fills from isLoading(), to false, so a delivered article list ends
 * loading. Both branches read the current value, build the copy and retry compareAndSet until
 * nothing has changed in between. Because of this, an article update and an ad-plan update that
 * race keep each other's fields.
 */
package com.selvoto.mobile.presentation.screen.news;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow collector that writes into {@link NewsViewModel}'s state: kind 0 stores
 * the collected articles, any other kind stores the ad plan inputs.
 */
public final class NewsStateUpdater implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 expects a List, and any other value expects NewsAdPlanInputs;
     * a value of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final NewsViewModel viewModel$inlined;

    public NewsStateUpdater(NewsViewModel newsViewModel, int i) {
        this.kind = i;
        this.viewModel$inlined = newsViewModel;
    }

    /**
     * Never suspends: it returns Unit.INSTANCE as soon as one compareAndSet succeeds.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                List articles = (List) obj;
                MutableStateFlow stateSource = this.viewModel$inlined._state;
                // Retry the compare-and-set until the update is applied.
                while (true) {
                    MutableStateFlow observableState = stateSource;
                    Object value = observableState.getValue();
                    NewsState newsState = (NewsState) value;
                    // Filter and the four ad fields come from the value just read, so if an
                    // ad-plan update lands between getValue and compareAndSet, the swap fails and
                    // the copy is rebuilt from the newer state.
                    if (observableState.compareAndSet(value, newsState.copy(articles, newsState.getFilter(), false, newsState.getNativeAdsEnabled(), newsState.getFirstAdPosition(), newsState.getAdRepeatInterval(), newsState.getMaxAdsPerFeed()))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                NewsAdPlanInputs newsAdPlanInputs = (NewsAdPlanInputs) obj;
                MutableStateFlow stateSource2 = this.viewModel$inlined._state;
                while (true) {
                    MutableStateFlow observableState2 = stateSource2;
                    Object value2 = observableState2.getValue();
                    // Keeps allItems, filter and isLoading from the value read and fills
                    // nativeAdsEnabled, firstAdPosition, adRepeatInterval and maxAdsPerFeed from
                    // enabled, first, interval and max, with the same retry as the article branch.
                    if (observableState2.compareAndSet(value2, ((NewsState) value2).copy(((NewsState) value2).getAllItems(), ((NewsState) value2).getFilter(), ((NewsState) value2).isLoading(), newsAdPlanInputs.enabled, newsAdPlanInputs.first, newsAdPlanInputs.interval, newsAdPlanInputs.max))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
