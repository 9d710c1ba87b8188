// Stand-in for the back-handler internals that compiled-form code names `app.backnav.*` (register/unregister, the lambda callback).
package app.backnav

/** Where back callbacks are registered. */
interface BackCallbackRegistry {
    fun addCallback(callback: OnBackCallback)

    fun removeCallback(callback: OnBackCallback)

    fun hasCallback(callback: OnBackCallback): Boolean
}

/** A back callback built from lambdas. */
class LambdaBackCallback(
    priority: Int,
    isEnabled: Boolean,
    @JvmField val onBackInvoked: () -> Unit,
    @JvmField val onStarted: ((BackEvent) -> Unit)? = null,
    @JvmField val onProgressed: ((BackEvent) -> Unit)? = null,
    @JvmField val onCancelled: (() -> Unit)? = null,
) : OnBackCallback(priority, isEnabled)
