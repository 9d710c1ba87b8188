// Stand-in for the keyed observer registries that compiled-form code names `observers.*`.
package observers

import keys.ObserverKey

/** Callbacks of a component's lifecycle. */
interface LifecycleObserver {
    fun onCreate()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}

/** Observers registered under keys. */
open class ObserverHolder {
    private val observers = LinkedHashMap<ObserverKey, Any?>()

    fun addObserver(key: ObserverKey, observer: Any?) {
        observers[key] = observer
    }

    fun removeObserver(key: ObserverKey) {
        observers.remove(key)
    }
}

/** A second keyed registry, of preview configuration observers. */
open class PreviewConfig : ObserverHolder()
