// Stand-in for the layout-listener owners that compiled-form code names `app.ui.listeners.RequestStatus` and `LayoutObserver`; also a listener contract (`Listener`, `ListenerItem`).
package app.ui.listeners

import android.view.ViewTreeObserver

/** Holds a global layout listener and the observer it is registered with. */
open class RequestStatus(@JvmField val layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var treeObserver: ViewTreeObserver? = null
}

/** Holds a global layout listener and the observer it is registered with. */
open class LayoutObserver(@JvmField val layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var treeObserver: ViewTreeObserver? = null
}

/** An item a listener is told about. */
open class ListenerItem

/** Decides per item and hears an item close. */
interface Listener {
    fun onItemClosed(item: ListenerItem, closing: Boolean)
    fun isListenerEnabled(item: ListenerItem): Boolean
}
