/*
 * Defines the snackbar message shape and its queue. show packs its arguments into a message, and
 * messages hands each message to a single collector in send order.
 */
package snackbar

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

enum class SnackbarDuration { Short, Long, Indefinite }

data class SnackbarMessage(
    val message: String,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val onAction: (() -> Unit)? = null,
)

/**
 * App-wide queue of snackbar messages: view models show, the screen host collects [messages] and
 * displays them one at a time. Messages shown before the host collects wait in the queue.
 */
class SnackbarManager {
    /**
     * Unlimited capacity means trySend never fails for lack of space, and the channel is never
     * closed here, so show never drops a message.
     */
    private val queue = Channel<SnackbarMessage>(Channel.UNLIMITED)

    val messages: Flow<SnackbarMessage> = queue.receiveAsFlow()

    fun show(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        onAction: (() -> Unit)? = null,
    ) {
        // Non-suspending, so show can be called from any thread without a coroutine.
        queue.trySend(SnackbarMessage(message, actionLabel, duration, onAction))
    }
}
