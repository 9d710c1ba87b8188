// Stand-in for the layout-listener owners that compiled-form code names `app.ui.listeners.RequestStatus` and `LayoutObserver`.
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
