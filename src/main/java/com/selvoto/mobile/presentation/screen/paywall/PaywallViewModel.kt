/*
 * Drives the paywall screen by keeping PaywallUiState in a StateFlow and turning each PaywallEvent
 * into a load, a purchase or restore flow, an analytics event, a browser open or a close. bind
 * must run first, as DefaultPaywallComponent does in its init, because it sets the placement,
 * stores the callbacks and starts the first load. The flags bound, viewed and closed let the
 * initial load, the view event and the close each happen at most once per instance. Purchase and
 * restore set an in-progress flag, then hand this view model to PurchaseFlow or RestoreFlow in a
 * viewModelScope coroutine.
 */
package com.selvoto.mobile.presentation.screen.paywall

import analytics.events.AnalyticsSink
import analytics.events.CloseReason
import analytics.events.PaywallCloseEvent
import analytics.events.PaywallPlacement
import analytics.events.PaywallPlanSelectedEvent
import analytics.events.PaywallViewEvent
import analytics.events.PurchaseStart
import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.domain.model.FoundingLaunchPassOffering
import com.selvoto.mobile.domain.model.LaunchPassOfferingConfig
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.paywall.CloseButtonClicked
import app.paywall.ContinueWithAds
import app.paywall.PaywallEvent
import app.paywall.PaywallShown
import app.paywall.PaywallUiState
import app.paywall.PrivacyClicked
import app.paywall.PurchaseClicked
import app.paywall.RestoreClicked
import app.paywall.RetryClicked
import app.paywall.SystemBackEvent
import app.paywall.TermsClicked
import app.paywall.loadOfferings
import app.paywall.PurchaseFlow
import app.paywall.RestoreFlow
import app.platform2.BrowserGateway
import app.purchase.PurchaseGateway
import app.remoteconfig.RemoteConfigService
import repository.EntitlementRepository
import repository.ReleaseRepository
import snackbar.SnackbarManager

class PaywallViewModel(
    val purchasesManager: PurchaseGateway,
    val entitlementRepository: EntitlementRepository,
    val remoteConfigService: RemoteConfigService,
    val analyticsService: AnalyticsSink,
    private val urlOpener: BrowserGateway,
    snackbarManager: SnackbarManager,
    private val launchPassOffering: LaunchPassOfferingConfig = FoundingLaunchPassOffering.config,
    val releaseRepository: ReleaseRepository? = null,
) : BaseViewModel(snackbarManager) {
    /**
     * The state starts as loading with no plans and with ONBOARDING as its placement. bind
     * replaces that placement, so a view reported before bind would carry ONBOARDING.
     */
    val _state = MutableStateFlow(
        PaywallUiState(
            placement = PaywallPlacement.ONBOARDING,
            isLoading = true,
            annual = null,
            lifetime = null,
            selectedPackageId = null,
            purchaseInProgress = false,
            restoreInProgress = false,
            unavailable = false,
        ),
    )
    val state: StateFlow<PaywallUiState> = _state.asStateFlow()

    /**
     * Both callbacks are no-ops until bind stores the host's lambdas, and close invokes them.
     */
    private var onPurchaseSuccess: () -> Unit = {}
    private var onFinished: () -> Unit = {}
    private var bound = false
    private var closed = false
    private var viewed = false

    fun bind(
        placement: PaywallPlacement,
        onPurchaseSuccess: () -> Unit = {},
        onFinished: () -> Unit,
    ) {
        // The callbacks are replaced on every call, before the bound check. A second bind with new
        // lambdas therefore redirects close, but it neither reloads nor changes the placement.
        this.onFinished = onFinished
        this.onPurchaseSuccess = onPurchaseSuccess

        if (bound) {
            return
        }

        bound = true

        _state.update { it.copy(placement = placement) }

        loadOffering()
    }

    /**
     * Each event maps to one action, and the three close events differ only in the reason sent to
     * analytics.
     */
    fun onEvent(event: PaywallEvent) {
        when (event) {
            PaywallShown -> reportShown()
            PurchaseClicked -> purchase()
            RestoreClicked -> restore()
            ContinueWithAds -> close(CloseReason.CONTINUE_WITH_ADS)
            CloseButtonClicked -> close(CloseReason.CLOSE_BUTTON)
            SystemBackEvent -> close(CloseReason.SYSTEM_BACK)
            RetryClicked -> loadOffering()
            PrivacyClicked -> urlOpener.openUrl("https://companion.example/privacy")
            TermsClicked -> urlOpener.openUrl("https://companion.example/terms")
        }
    }

    fun close(reason: CloseReason) {
        if (closed) {
            return
        }

        // The flag is set before any callback runs, so a repeated back press or button tap returns
        // early and onFinished runs only once.
        closed = true

        // The close is reported only for a paywall that was shown, and not after a purchase.
        if (viewed && reason != CloseReason.PURCHASE_SUCCESS) {
            analyticsService.track(
                PaywallCloseEvent(
                    placement = _state.value.placement,
                    closeSource = reason,
                ),
            )
        }

        // A purchase success runs onPurchaseSuccess first and then onFinished, like any other
        // close.
        if (reason == CloseReason.PURCHASE_SUCCESS) {
            onPurchaseSuccess()
        }

        onFinished()
    }

    private
    fun loadOffering() {
        // The unavailable flag is cleared, so a retry shows loading rather than the unavailable
        // state.
        _state.update { it.copy(isLoading = true, unavailable = false) }

        // The loadOfferings extension runs in viewModelScope, so it is cancelled together with the
        // view model.
        viewModelScope.launch { loadOfferings() }
    }

    private
    fun purchase() {
        // The checks run in order: an offer that is not production ready gives an info snackbar, a
        // missing package gives an error, and a busy state ignores the tap without a message.
        if (!launchPassOffering.isProductionReady) {
            showSnackbar("The Founding Launch Pass will be available when its Google Play product is connected.")
            return
        }

        val current = _state.value

        // The purchased package is the one whose product id matches the configured launch pass,
        // not the one in selectedPackageId.
        val selectedPackage = current.packages
            .firstOrNull { it.productId == launchPassOffering.productId }

        if (selectedPackage == null) {
            showError("The Founding Launch Pass is not available from Google Play yet.")
            return
        }

        if (current.isBusy) {
            return
        }

        // current was read before this update, so the tracked event and PurchaseFlow receive the
        // snapshot in which purchaseInProgress is still false.
        _state.update { it.copy(purchaseInProgress = true) }

        analyticsService.track(
            PurchaseStart(
                placement = current.placement,
                packageId = selectedPackage.packageId,
                productId = selectedPackage.productId,
            ),
        )

        viewModelScope.launch { PurchaseFlow(this@PaywallViewModel, current, selectedPackage).run() }
    }

    private
    fun reportShown() {
        // The check is skipped after the first view or once the paywall is closed, so repeated
        // PaywallShown events produce a single view event.
        if (viewed || closed) {
            return
        }

        viewed = true

        analyticsService.track(
            PaywallViewEvent(
                placement = _state.value.placement,
                fromOnboardingRoute = _state.value.placement == PaywallPlacement.ONBOARDING,
            ),
        )
    }

    private
    fun restore() {
        // A busy state ignores the restore tap, and otherwise restoreInProgress is set before
        // RestoreFlow starts.
        if (_state.value.isBusy) {
            return
        }

        _state.update { it.copy(restoreInProgress = true) }

        viewModelScope.launch { RestoreFlow(this@PaywallViewModel).run() }
    }

    private
    fun selectPackage(packageId: String) {
        val current = _state.value
        if (current.selectedPackageId == packageId) return
        val pkg = current.packages.firstOrNull { it.packageId == packageId } ?: return
        _state.update { it.copy(selectedPackageId = packageId) }
        analyticsService.track(
            PaywallPlanSelectedEvent(
                placement = current.placement,
                packageId = pkg.packageId,
                productId = pkg.productId,
            ),
        )
    }
}
