/*
 * Restores purchases for the settings view model and reports the outcome. The request's result, or
 * an error result for any thrown exception, triggers an entitlement refresh when Pro was restored.
 * It is then tracked as an analytics event, and the restore flag is cleared before a success or
 * error message is shown.
 */
package com.selvoto.mobile.presentation.screen.settings

import analytics.events.ChangeSource
import analytics.events.PurchaseRestore as RestorePurchasesEvent
import app.paywall.toAnalyticsOutcome as toAnalyticsValue

import com.selvoto.mobile.domain.model.RestoreResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RestorePurchasesLambda(private val viewModel: SettingsViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        // Any exception becomes an error result, so tracking, flag clearing and messaging still
        // run.
        val restoreResult = try {
            viewModel.purchasesManager.sendRequest()
        } catch (e: Exception) {
            RestoreResult.Error("sdk_exception")
        }
        // Refreshing first lets the tracked event read entitlement after the refresh.
        if (restoreResult == RestoreResult.RestoredPro) {
            viewModel.entitlementRepository.refreshEntitlement(ChangeSource.RESTORE)
        }
        viewModel.analyticsService.track(RestorePurchasesEvent(
            restoreResult.toAnalyticsValue(),
            viewModel.entitlementRepository.entitlement.value.isVerifiedPro,
            true,
        ))
        // restoreInProgress is cleared on every outcome, before the message is shown.
        viewModel._state.update { it.copy(restoreInProgress = false) }
        when (restoreResult) {
            RestoreResult.RestoredPro -> viewModel.showSuccess("Pro restored.")
            RestoreResult.NothingToRestore -> viewModel.showError("No previous purchases were found.")
            is RestoreResult.Error -> viewModel.showError("Restore failed. Check your connection and try again.")
        }
    }
}
