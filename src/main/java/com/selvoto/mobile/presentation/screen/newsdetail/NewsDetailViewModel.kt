/*
 * Loads one article into a StateFlow and tracks how much the user engaged with it. load records
 * the id and the open time, scroll events raise the highest fraction seen, and onLeaveDetail runs
 * once to credit a completed read when both thresholds are met before calling the ad controller.
 * load must come first, because with no id the leave path returns before any ad call.
 */
package com.selvoto.mobile.presentation.screen.newsdetail

import ads.AdSessionTracker
import ads.AdsController
import androidx.lifecycle.viewModelScope
import app.platform2.BrowserGateway
import snackbar.SnackbarManager
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.NewsRepository

class NewsDetailViewModel(
    internal val newsRepository: NewsRepository,
    private val urlOpener: BrowserGateway,
    private val adSessionRepository: AdSessionTracker,
    private val adsManager: AdsController,
    snackbarManager: SnackbarManager
) : BaseViewModel(snackbarManager) {

    internal val _state = MutableStateFlow(NewsDetailState())
    val state: StateFlow<NewsDetailState> = _state.asStateFlow()

    private var articleId: String? = null
    /**
     * load does not reset maxScrollFraction or completionEvaluated, so these start fresh only with
     * a new view model.
     */
    private var openedAtMs: Long = 0L
    private var maxScrollFraction: Float = 0f
    private var completionEvaluated: Boolean = false

    fun load(newsId: String) {
        articleId = newsId
        openedAtMs = System.currentTimeMillis()
        // Releases the ad controller each time an article starts loading.
        adsManager.release()

        viewModelScope.launch {
            // Clears any earlier item so the screen shows progress instead of old content.
            _state.update { it.copy(isLoading = true, item = null) }
            val item = newsRepository.getNewsItem(newsId).getOrNull()
            _state.update { it.copy(isLoading = false, item = item) }
        }
    }

    fun onEvent(event: NewsDetailEvent) {
        when (event) {
            NewsDetailEvent.OpenSource -> _state.value.item?.let { urlOpener.openUrl(it.sourceUrl) }
            NewsDetailEvent.ToggleBookmark -> viewModelScope.launch {
                _state.value.item?.let { newsRepository.toggleBookmark(it.id) }
            }
            is OnScrollProgress -> {
                // Keeps the maximum, so scrolling back up never lowers it.
                if (event.fraction > maxScrollFraction) maxScrollFraction = event.fraction
            }
            // Back is handled by the component, so it does nothing here.
            NewsDetailEvent.Back -> {}
        }
    }

    /**
     * Leaving the detail: the article counts as completed only if the user actually engaged
     * (dwelled [COMPLETION_MIN_VISIBLE_MS] and scrolled [COMPLETION_MIN_SCROLL]) — a quick
     * open-and-exit credits nothing.
     */
    fun onLeaveDetail() {
        // Later calls return at once, so the credit and the ad calls happen at most once per view
        // model.
        if (completionEvaluated) return
        completionEvaluated = true

        val id = articleId ?: return
        val dwellMs = System.currentTimeMillis() - openedAtMs
        // Example: 12 s of dwell with a best scroll of 0.6 qualifies, but 12 s with 0.4, or 8 s
        // with 0.9, does not.
        val engagedEnough = dwellMs >= COMPLETION_MIN_VISIBLE_MS && maxScrollFraction >= COMPLETION_MIN_SCROLL

        // Each article is counted at most once
        if (engagedEnough && adSessionRepository.seenKeys.add(id)) {
            val settings = adSessionRepository.settings
            // Reads the stored count, defaulting to 0, and writes it back plus one. Note that
            // writeInt takes the value before the key.
            val count = settings.getInt("ads_completed_news_count", 0) + 1
            settings.writeInt(count, "ads_completed_news_count")
        }
        // The news-return interstitial, if the caps allow it, before the preloaded ad is dropped.
        adsManager.show()
        adsManager.dismiss()
    }

    /**
     * The thresholds are 10 seconds of dwell and half the scrollable range.
     */
    private companion object {
        const val COMPLETION_MIN_VISIBLE_MS = 10_000L
        const val COMPLETION_MIN_SCROLL = 0.5f
    }
}
