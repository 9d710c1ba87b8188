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
import v1.f0_2

class ShareViewModel(
    private val releaseRepository: ReleaseRepository,
    private val shareService: ShareGateway,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    private val _state = MutableStateFlow(
        ShareState(ShareCardConfig(), null, null, false)
    )
    public val state: StateFlow<ShareState> = _state.asStateFlow()

    init {
        // Shows the current release right away, so the card has data before the fetch finishes.
        _state.update { it.copy(releaseInfo = releaseRepository.currentRelease()) }
        fetchRelease()
    }

    fun onEvent(event: ShareSection) {
        when (event) {
            is ShareSection.OnFormatSelected -> {
                _state.update { it.copy(config = it.config.copy(format = event.format)) }
            }
            ShareSection.ToggleShowSeconds -> {
                _state.update {
                    it.copy(
                        config = it.config.copy(showSeconds = !it.config.showSeconds)
                    )
                }
            }
            ShareSection.ToggleBackgroundPattern -> {
                _state.update {
                    it.copy(
                        config = it.config.copy(
                            showBackgroundPattern = !it.config.showBackgroundPattern
                        )
                    )
                }
            }
            is ShareSection.OnWatermarkChanged -> {
                // The watermark is capped at 24 characters, so pasting 30 keeps only the first 24;
                // shorter input is kept whole.
                val limitedName = event.name.take(24)
                _state.update { it.copy(config = it.config.copy(name = limitedName)) }
            }
            is ShareSection.OnShare -> shareCard(event.cardBitmap)
            is ShareSection.OnSaveImage -> saveCard(event.cardBitmap)
            // The component answers close before it reaches here, so this branch does nothing.
            ShareSection.CloseClicked -> { /* Handled by the component */ }
        }
    }

    private fun fetchRelease() {
        viewModelScope.launch {
            launchAction {
                // A null from fetchLatestRelease falls back to currentRelease instead of clearing
                // releaseInfo.
                _state.update {
                    it.copy(
                        releaseInfo = releaseRepository.fetchLatestRelease()
                            ?: releaseRepository.currentRelease()
                    )
                }
            }
        }
    }

    private fun shareCard(cardBitmap: f0_2) {
        viewModelScope.launch {
            launchAction {
                val imageData = cardBitmap.encodeToPng()
                // The millisecond timestamp gives each share its own file name.
                val fileName = "gta_handoff_${System.currentTimeMillis()}.png"
                shareService.shareToSystemSheet(imageData, fileName)
            }
        }
    }

    private fun saveCard(cardBitmap: f0_2) {
        viewModelScope.launch {
            launchAction(
                successMessage = { "Saved PNG to Photos" }
            ) {
                val imageData = cardBitmap.encodeToPng()
                val fileName = "gta_handoff_${System.currentTimeMillis()}.png"
                val path = shareService.saveImage(imageData, fileName)
                // A null path throws inside launchAction instead of returning as a saved path.
                requireNotNull(path) { "No path returned from file saver" }
                path
            }
        }
    }
}
