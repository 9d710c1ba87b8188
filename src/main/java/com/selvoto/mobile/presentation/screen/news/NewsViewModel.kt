/*
 * Keeps the news screen's NewsState in a MutableStateFlow and exposes it read-only as state. At
 * construction it starts two coroutines: one copies each emitted news list into the state, and one
 * sets the native ad fields once. onEvent handles bookmark toggles and opening an item's source
 * URL, and it ignores item clicks.
 */
package com.selvoto.mobile.presentation.screen.news

import androidx.lifecycle.viewModelScope
import app.platform2.BrowserGateway
import com.selvoto.mobile.presentation.base.BaseViewModel
import sd.ConsentStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigService
import repository.EntitlementRepository
import repository.NewsRepository
import snackbar.SnackbarManager

class NewsViewModel(
    val newsRepository: NewsRepository,
    private val urlOpener: BrowserGateway,
    remoteConfigService: RemoteConfigService,
    consentManager: ConsentStore,
    entitlementRepository: EntitlementRepository,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    @JvmField internal val _state = MutableStateFlow(NewsState())
    val state: StateFlow<NewsState> = _state.asStateFlow()

    init {
        // Collect news items
        viewModelScope.launch {
            // isLoading stays true until this flow first emits, and each emission replaces
            // allItems completely.
            newsRepository.newsFlow().collect { items ->
                _state.update { s -> s.copy(allItems = items, isLoading = false) }
            }
        }

        // Native ad settings from remote config, gated by consent and entitlement
        viewModelScope.launch {
            // Consent, entitlement and remote config are read once through .value, so later
            // changes to them do not update the ad fields.
            val config = remoteConfigService.state.value
            // Ads are allowed only when consent permits requesting them and the user's effective
            // entitlement is not Pro.
            val adsAllowed = consentManager.canRequestAdsState().value && !entitlementRepository.entitlement.value.effectiveIsPro
            _state.update { s ->
                s.copy(
                    nativeAdsEnabled = adsAllowed && config.adsMasterEnabled && config.newsNativeEnabled,
                    firstAdPosition = config.newsNativeFirstPosition,
                    adRepeatInterval = config.newsNativeRepeatInterval,
                    maxAdsPerFeed = config.newsNativeMaxPerFeed,
                )
            }
        }
    }

    fun onEvent(event: NewsFeedMarker) {
        when (event) {
            is OnItemClicked -> {
                // Navigation handled by DefaultNewsComponent via onEvent override
            }
            is OnToggleBookmark -> {
                // Runs in viewModelScope, so the toggle is cancelled if the ViewModel is cleared
                // before it finishes.
                viewModelScope.launch {
                    newsRepository.toggleBookmark(event.newsId)
                }
            }
            is OnReadOriginal -> {
                // Searches the current allItems by id, and nothing opens when no item matches.
                val item = _state.value.allItems.firstOrNull { it.id == event.newsId }
                item?.let { urlOpener.openUrl(it.sourceUrl) }
            }
        }
    }
}
