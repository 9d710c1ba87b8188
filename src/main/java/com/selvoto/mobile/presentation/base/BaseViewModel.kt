package com.selvoto.mobile.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.domain.model.Result
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import snackbar.SnackbarDuration
import snackbar.SnackbarManager

/**
 * Base ViewModel with common utilities for snackbars, error handling, and safe coroutine launching.
 *
 * @param snackbarManager Optional snackbar manager
 */
abstract class BaseViewModel(
    val snackbarManager: SnackbarManager? = null
) : ViewModel() {

    /**
     * Handle a Result by calling the appropriate callback.
     *
     * @param result The result to handle
     * @param onSuccess Called with the data when Result is Success
     * @param onError Called with the error message when Result is Error (optional)
     */
    fun <T> handleResult(
        result: Result<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // Loading is ignored, so neither callback runs until Success or Error arrives.
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> {
                // A supplied onError replaces the error snackbar rather than running alongside it.
                val errorHandler = onError ?: { msg -> showError(msg) }
                errorHandler(result.message)
            }
            is Result.Loading -> { /* No-op */ }
        }
    }

    /**
     * Safely launch a coroutine with error handling.
     *
     * @param onError Called when an exception is thrown
     * @param block The suspending block to execute
     */
    fun <T> safeCall(
        onError: (Throwable) -> Unit = { showError(it.message ?: it.toString()) },
        block: suspend () -> T
    ) {
        // Tied to viewModelScope, so clearing the ViewModel cancels the block; its result is
        // discarded.
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // CancellationException is an Exception, so a cancelled block also reaches
                // onError; Errors are not caught.
                onError(e)
            }
        }
    }

    /**
     * Safely execute a block synchronously with error handling.
     *
     * @param onError Called when an exception is thrown
     * @param block The block to execute
     */
    fun <T> safeCallSync(
        onError: (Throwable) -> Unit = { showError(it.message ?: it.toString()) },
        block: suspend () -> T
    ): T? {
        return try {
            // Blocks the calling thread until block finishes, so calling this from the main thread
            // stalls the UI meanwhile.
            runBlocking(EmptyCoroutineContext) { block() }
        } catch (e: Exception) {
            onError(e)
            // Null also results when block itself returns null, so callers cannot tell the two
            // apart.
            null
        }
    }

    /**
     * Show a success snackbar message.
     */
    fun showSuccess(message: String) {
        // With no snackbarManager, every show helper here does nothing.
        snackbarManager?.show(message = message)
    }

    /**
     * Show an error snackbar message.
     */
    fun showError(message: String) {
        snackbarManager?.show(
            message = message,
            duration = SnackbarDuration.Long
        )
    }

    /**
     * Show an info snackbar message.
     */
    fun showSnackbar(message: String, duration: SnackbarDuration = SnackbarDuration.Short) {
        snackbarManager?.show(
            message = message,
            duration = duration
        )
    }

    /**
     * Show a snackbar with an action.
     */
    fun showActionSnackbar(
        message: String,
        actionLabel: String,
        duration: SnackbarDuration = SnackbarDuration.Short,
        onAction: () -> Unit
    ) {
        snackbarManager?.show(
            message = message,
            actionLabel = actionLabel,
            duration = duration,
            onAction = onAction
        )
    }
}
