package com.selvoto.mobile.presentation.screen.news;

import java.util.List;

import kotlin.Unit;

import ph.a1_2;
import ph.h0_2;

/**
 * Flow collector that writes into {@link NewsViewModel}'s state: kind 0 stores
 * the collected articles, any other kind stores the ad plan inputs.
 */
public final class NewsStateUpdater implements ph.h_2 {
    /**
     * Zero selects the article branch; any other value, including negatives, selects the ad-inputs
     * branch.
     */
    public final int kind;
    public final NewsViewModel viewModel$inlined;

    public NewsStateUpdater(NewsViewModel newsViewModel, int i) {
        this.kind = i;
        this.viewModel$inlined = newsViewModel;
    }

    @Override // ph.h_2
    public final Object d(Object obj, qg.a_2 continuation) {
        switch (this.kind) {
            case 0:
                List articles = (List) obj;
                h0_2 stateSource = this.viewModel$inlined._state;
                // Retry the compare-and-set until the update is applied.
                while (true) {
                    a1_2 observableState = (a1_2) stateSource;
                    // The state is re-read on every pass. A failed set means another writer got in
                    // first, and copying from the fresh value keeps that writer's fields.
                    Object value = observableState.getValue();
                    NewsState newsState = (NewsState) value;
                    if (observableState.i(value, NewsState.copy$default(newsState, articles, false, 0, 0, 0, 122))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                NewsAdPlanInputs newsAdPlanInputs = (NewsAdPlanInputs) obj;
                h0_2 stateSource2 = this.viewModel$inlined._state;
                while (true) {
                    a1_2 observableState2 = (a1_2) stateSource2;
                    Object value2 = observableState2.getValue();
                    // The ad fields are copied onto the freshly read state, so an article list
                    // stored at the same time by kind 0 survives the retry.
                    if (observableState2.i(value2, NewsState.copy$default((NewsState) value2, null, newsAdPlanInputs.enabled, newsAdPlanInputs.first, newsAdPlanInputs.interval, newsAdPlanInputs.max, 7))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
