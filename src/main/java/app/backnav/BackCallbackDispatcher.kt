/*
 * Keeps the set of registered back callbacks and tracks whether any of them is enabled. Each
 * registered callback carries the shared listener, so toggling its isEnabled recomputes the
 * dispatcher's enabled flag, and enabledListeners hear only real changes. Progress and
 * cancellation go through compatHandle, whose i_2 keeps the callback picked when progress began.
 */
package app.backnav

import app.util.CollectionsUtil
import com.google.android.gms.internal.ads.ik1

class BackCallbackDispatcher : BackCallbackRegistry {
    private val listener: (Boolean) -> Unit = {
        updateEnabledState()
    }

    var callbacks: Set<OnBackCallback> = emptySet()

    var enabled: Boolean = false

    private var enabledListeners: Set<(Boolean) -> Unit> = emptySet()

    var compatHandle: ik1? = null

    public override fun removeCallback(callback: OnBackCallback) {
        // Removing an unregistered callback throws IllegalStateException; addCallback likewise
        // rejects duplicates.
        check(callback in callbacks) { "Callback is not registered" }
        callbacks -= callback
        callback.listeners -= listener
        // If the removed callback is the one in progress, it is cleared and its onCancelled runs.
        if (callback == compatHandle?.i_2) {
            compatHandle?.i_2 = null
            (callback as LambdaBackCallback).onCancelled?.invoke()
        }
        updateEnabledState()
    }

    public override fun addCallback(callback: OnBackCallback) {
        check(callback !in callbacks) { "Callback is already registered" }
        callbacks += callback
        callback.listeners += listener
        updateEnabledState()
    }

    override fun hasCallback(callback: OnBackCallback): Boolean = callback in callbacks

    public fun cancelBack() {
        // Prefers the callback already in progress, otherwise takes
        // CollectionsUtil.elementOrNull(callbacks); compatHandle is cleared either way.
        val callback = compatHandle?.i_2 as OnBackCallback? ?: CollectionsUtil.elementOrNull(callbacks)
        compatHandle = null
        if (callback != null) {
            (callback as LambdaBackCallback).onBackInvoked.invoke()
        }
    }

    private fun hasEnabledCallbacks(): Boolean = callbacks.any(OnBackCallback::isEnabled)

    private fun updateEnabledState() {
        val newState = hasEnabledCallbacks()
        if (enabled != newState) {
            enabled = newState
            enabledListeners.forEach {
                it(newState)
            }
        }
    }

    public fun dispatchBackProgress(backEvent: BackEvent) {
        compatHandle?.let {
            // The first progress event picks a callback and fires onStarted once; later events
            // skip this and only forward progress.
            if (it.i_2 == null) {
                val started = CollectionsUtil.elementOrNull(callbacks)
                it.i_2 = started
                if (started != null) {
                    (started as LambdaBackCallback).onStarted?.invoke(it.e as BackEvent)
                }
            }
            val callback = it.i_2 as OnBackCallback?
            if (callback != null) {
                (callback as LambdaBackCallback).onProgressed?.invoke(backEvent)
            }
        }
    }
}
