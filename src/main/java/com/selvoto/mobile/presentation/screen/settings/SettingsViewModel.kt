/*
 * Holds and updates the settings screen state from several injected gateways and repositories. The
 * init block seeds static values once, then starts four collectors that each rewrite one slice of
 * the state for as long as viewModelScope lives. onEvent turns taps into gateway calls; calendar
 * results and restores report back through snackbars or the restoreInProgress flag.
 */
package com.selvoto.mobile.presentation.screen.settings

import analytics.events.AnalyticsSink
import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.domain.model.EntitlementState
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.presentation.base.BaseViewModel
import sd.ConsentStore
import sd.ConsentStatus
import app.platform2.BrowserGateway
import app.platform2.CalendarGateway
import app.platform2.CalendarOutcome
import diagnostics.DebugDiagnosticsLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.purchase.PurchaseGateway
import app.remoteconfig.RemoteConfigService
import repository.EntitlementRepository
import repository.ReleaseRepository
import repository.RemindersRepository
import snackbar.SnackbarManager

/**
 * Owns the Settings screen state: release date, calendar reminder, active reminder count,
 * entitlement snapshot, privacy choices / debug entries, Restore + Manage purchases, and the
 * link-out buttons.
 */
class SettingsViewModel(
    internal val remindersRepository: RemindersRepository,
    private val releaseRepository: ReleaseRepository,
    internal val remoteConfigService: RemoteConfigService,
    private val debugDiagnosticsLauncher: DebugDiagnosticsLauncher,
    private val calendarService: CalendarGateway,
    private val urlOpener: BrowserGateway,
    internal val entitlementRepository: EntitlementRepository,
    internal val purchasesManager: PurchaseGateway,
    internal val consentManager: ConsentStore,
    internal val analyticsService: AnalyticsSink,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    /**
     * Internal so that code elsewhere in the module, such as the restore lambda given this view
     * model, can update the state.
     */
    internal val _state = MutableStateFlow(SettingsState())
    val state: StateFlow<SettingsState> = _state.asStateFlow()

    init {
        // Release date and the diagnostics flag are read once here and are not observed
        // afterwards.
        _state.update {
            it.copy(
                releaseDisplayDate = releaseRepository.currentRelease().displayDate,
                showDebugDiagnostics = debugDiagnosticsLauncher.isEnabled(),
            )
        }
        // Keep the reminder count, the Personalize entry, the Pro status and the privacy
        // choices row in sync with their sources.
        viewModelScope.launch { remindersRepository.observeReminders().collect { reminders ->
            _state.update { it.copy(activeReminderCount = reminders.count { reminder -> reminder.isEnabled }) }
        } }
        // The Personalize entry follows the remote flag, and a new config value shows or hides it
        // live.
        viewModelScope.launch { remoteConfigService.state.collect { research ->
            _state.update { it.copy(showPersonalizeEntry = research.researchOnboardingEnabled) }
        } }
        viewModelScope.launch { entitlementRepository.entitlement.collect { entitlement ->
            applyEntitlementState(entitlement)
        } }
        // Privacy choices show only for REQUIRED; any other status hides the row.
        viewModelScope.launch { consentManager.privacyOptionsRequirementState().collect { status ->
            _state.update { it.copy(showPrivacyChoices = status == ConsentStatus.REQUIRED) }
        } }
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is OnOpenSource -> urlOpener.openUrl(event.url)
            AddToCalendarEvent -> addToCalendar()
            ContactSupportEvent -> {
                val subject = "GTA VI Companion support"
                // Only spaces are encoded, so a subject "a b" becomes "a%20b"; other reserved
                // characters would pass through unchanged.
                urlOpener.openUrl("mailto:support@companion.example?subject=${subject.replace(" ", "%20")}")
            }
            OpenDebugDiagnosticsEvent -> debugDiagnosticsLauncher.open()
            RestorePurchasesEvent -> restorePurchases()
            // This only clears the purchase gateway's cache; nothing is opened from this method.
            ManagePurchasesEvent -> purchasesManager.clearCache()
            ConsentEvent -> consentManager.showPrivacyOptionsForm()
            // Handled by the host callbacks in [DefaultSettingsComponent]; no-ops here.
            OpenRemindersEvent, OpenShareEvent, PersonalizeExperienceEvent.INSTANCE, OpenPaywallEvent -> Unit
        }
    }

    /**
     * isPro is published before the suspending product lookup, so Pro status shows without waiting
     * for it. When the user is not Pro, showManageSubscription (a yearly subscription) is reset to false.
     */
    internal suspend fun applyEntitlementState(state: EntitlementState) {
        val isPro = state.effectiveIsPro
        _state.update { it.copy(isPro = isPro) }
        // Non-Pro users skip the customer lookup entirely.
        if (!isPro) {
            _state.update { it.copy(showManageSubscription = false) }
            return
        }
        // Takes the product id of the first active entitlement; a null customer info, no active
        // entitlement or any thrown exception all yield null.
        val activeProductId = try {
            purchasesManager.fetchCustomerInfo()?.entitlements?.values?.firstOrNull { it.isActive }?.productIdentifier
        } catch (error: Exception) {
            null
        }
        // Example: "gta_pro_yearly" gives true, while "gta_pro_lifetime" or a null id gives false
        // and hides Manage subscription.
        val isYearly = activeProductId != null && activeProductId.startsWith("gta_pro") && activeProductId != "gta_pro_lifetime"
        _state.update { it.copy(showManageSubscription = isYearly) }
    }

    private fun addToCalendar() {
        val release = releaseRepository.currentRelease()
        // The event begins at the release epoch millis; the result arrives through the callback,
        // not as a return value.
        calendarService.addCalendarEvent(
            notes = "Official Grand Theft Auto VI page: " + release.sourceUrl +
                "\n\nAll-day reminder created by GTA VI Companion (unofficial). Exact unlock time may vary by platform and region.",
            beginTime = release.releaseEpochMillis,
        ) { outcome -> handleCalendarResult(outcome, release) }
    }

    private fun handleCalendarResult(outcome: CalendarOutcome, release: ReleaseInfo) {
        when (outcome) {
            // The snackbar action reopens the calendar at the same release time captured when the
            // event was added.
            CalendarOutcome.ADDED ->
                showActionSnackbar(
                    message = "Added to your calendar",
                    actionLabel = "Open Calendar",
                ) { openCalendar(release) }
            // A user cancel shows nothing.
            CalendarOutcome.CANCELLED -> Unit
            CalendarOutcome.PERMISSION_DENIED ->
                showError("Calendar access is off. Turn it on in Settings to add the event.")
            CalendarOutcome.OPENED -> showSuccess("Opening calendar…")
            CalendarOutcome.FAILED -> showError("Couldn't open the calendar.")
        }
    }

    internal fun openCalendar(release: ReleaseInfo) {
        calendarService.openCalendarAt(release.releaseEpochMillis)
    }

    /** Asks the store to restore purchases; guarded against a double-tap while a restore runs. */
    private fun restorePurchases() {
        // While a restore is running, a second tap returns here without starting another.
        if (_state.value.restoreInProgress) return
        _state.update { it.copy(restoreInProgress = true) }
        viewModelScope.launch {
            try {
                RestorePurchasesLambda(this@SettingsViewModel).invoke(this)
            } finally {
                // The finally block clears the flag on success, on an exception and on
                // cancellation, so the button never stays locked.
                _state.update { it.copy(restoreInProgress = false) }
            }
        }
    }
}
