/*
 * Models the three outcomes of a purchase restore; only Error carries data.
 */
package com.selvoto.mobile.domain.model

/**
 * Outcome of restoring earlier purchases; Error carries the store's error code.
 */
sealed interface RestoreResult {
    data object RestoredPro : RestoreResult
    data object NothingToRestore : RestoreResult
    data class Error(val code: String) : RestoreResult
}
