// Stand-in for the Play services ads remote interstitial and its callback adapters that compiled-form code names `adsbridge.*`.
package adsbridge

/** The remote side of an interstitial: keeps the paid-event callback and the full-screen content listener registered on it. */
class RemoteInterstitial {
    var callback: CallbackAdapter? = null
    var listener: ListenerAdapter? = null

    @Throws(android.os.RemoteException::class)
    fun registerCallback(adapter: CallbackAdapter) {
        callback = adapter
    }

    @Throws(android.os.RemoteException::class)
    fun registerListener(adapter: ListenerAdapter) {
        listener = adapter
    }
}

/** Hands a paid-event callback to the remote side. */
class CallbackAdapter(val callback: Any?)

/** Hands a full-screen content callback to the remote side. */
class ListenerAdapter(val callback: p9.s_2)
