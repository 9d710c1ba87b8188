/*
 * Holds the share card's state and reacts to its events. Construction seeds release info from the
 * repository's current value, starts an asynchronous refresh and keeps collecting the countdown
 * into state. Config events rewrite one field of the card config through atomic updates. Share and
 * save run in viewModelScope through launchAction, which turns thrown exceptions into error
 * messages but lets cancellation through.
 */
package com.selvoto.mobile.presentation.screen.share

import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.domain.model.ShareCardConfig
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ReleaseRepository
import app.platform2.ShareGateway
import snackbar.SnackbarManager
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CancellationException

class ShareViewModel(
    private val releaseRepository: ReleaseRepository,
    internal val shareService: ShareGateway,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    /**
     * Starts from a default card config; init then fills in release info and countdown.
     */
    internal val _state = MutableStateFlow(
        ShareState(ShareCardConfig(), null, null, false)
    )
    public val state: StateFlow<ShareState> = _state.asStateFlow()

    init {
        // Set synchronously first, so the card has release data before fetchRelease's asynchronous
        // result arrives.
        _state.update { it.copy(releaseInfo = releaseRepository.currentRelease()) }
        fetchRelease()
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and each emitted value replaces
            // the previous countdown.
            releaseRepository.countdown().collect { countdown -> _state.update { it.copy(countdown = countdown) } }
        }
    }

    fun onEvent(event: ShareSection) {
        when (event) {
            is OnFormatSelected -> {
                _state.update { it.copy(config = it.config.copy(format = event.format)) }
            }
            ToggleShowSeconds -> {
                // update applies the lambda atomically, so two quick toggles flip the flag twice
                // rather than losing one.
                _state.update {
                    it.copy(
                        config = it.config.copy(showSeconds = !it.config.showSeconds)
                    )
                }
            }
            ToggleBackgroundPattern -> {
                _state.update {
                    it.copy(
                        config = it.config.copy(
                            showBackgroundPattern = !it.config.showBackgroundPattern
                        )
                    )
                }
            }
            is OnWatermarkChanged -> {
                // take(24) keeps at most the first 24 characters: a 30-character name keeps 24,
                // and shorter names are unchanged.
                val limitedName = event.name.take(24)
                _state.update { it.copy(config = it.config.copy(watermarkName = limitedName)) }
            }
            is OnShare -> shareCard(event.cardBitmap)
            is OnSaveImage -> saveCard(event.cardBitmap)
            // No-op, because DefaultShareComponent sends CloseClicked to its onClose callback
            // instead of to the view model.
            CloseClicked -> { /* Handled by the component */ }
        }
    }

    private fun fetchRelease() {
        viewModelScope.launch {
            launchAction {
                _state.update {
                    // If fetchLatestRelease returns null, the current release is used as a
                    // fallback; if it throws, launchAction shows the error and state is left
                    // unchanged.
                    it.copy(
                        releaseInfo = releaseRepository.fetchLatestRelease()
                            ?: releaseRepository.currentRelease()
                    )
                }
            }
        }
    }

    private fun shareCard(cardBitmap: ImageBitmap) {
        viewModelScope.launch {
            launchAction {
                // The card is written as PNG and handed to the system share sheet.
                ShareCardAction(this@ShareViewModel, cardBitmap).share()
            }
        }
    }

    private fun saveCard(cardBitmap: ImageBitmap) {
        viewModelScope.launch {
            launchAction {
                // Saved to the gallery; handleShareResult shows the saved or failed message.
                ShareCardAction(this@ShareViewModel, cardBitmap)()
            }
        }
    }

    /** Runs one action; a failure shows its message instead of ending the view model's scope. */
    private suspend fun launchAction(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that scope cancellation still stops the coroutine instead of showing an
            // error.
            throw e
        } catch (e: Exception) {
            showError(e.message ?: "Something went wrong. Try again.")
        }
    }

    internal fun handleShareResult(success: Boolean) {
        if (success) showSuccess("Saved PNG to Photos") else showError("Couldn't save the image. Try again.")
    }
}
