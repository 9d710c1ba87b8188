/*
 * Maps each RestoreResult subtype one-to-one to the RestoreOutcome that RestoreFlow logs with
 * PurchaseRestore.
 */
package app.paywall

import analytics.events.RestoreOutcome
import com.selvoto.mobile.domain.model.RestoreResult

internal fun RestoreResult.toAnalyticsOutcome(): RestoreOutcome =
    when (this) {
        is RestoreResult.RestoredPro -> RestoreOutcome.RESTORED_PRO
        is RestoreResult.NothingToRestore -> RestoreOutcome.NOTHING_TO_RESTORE
        is RestoreResult.Error -> RestoreOutcome.ERROR
    }
