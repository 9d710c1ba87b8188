// Stand-in for androidx.appcompat's popup list view and overflow presenter that compiled-form code names `app.widgets.*`.
package app.widgets

import android.content.Context
import android.widget.ListView

/** Shows an action menu's overflow: [showOverflow] answers whether it opened. */
open class OverflowPresenter {
    @JvmField
    var showing: Boolean = false

    /**
     * This always answers true, while appcompat's presenter answers false when the menu is already
     * showing or nothing overflows.
     */
    open fun showOverflow(): Boolean {
        showing = true
        return true
    }
}

/** A popup's list: [pendingHover] the hover waiting to be shown. */
open class PopupListView(context: Context) : ListView(context) {
    @JvmField
    var pendingHover: Any? = null

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
    }
}
