/*
 * A generic load state; Error and Loading extend Result<Nothing>, so they fit any Result<T>.
 */
package com.selvoto.mobile.domain.model

/** Outcome of a load: its data, an error message, or still loading. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}
