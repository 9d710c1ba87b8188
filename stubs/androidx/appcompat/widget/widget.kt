// Stand-in for androidx.appcompat's widgets (an AAR, not served) as compiled-form code calls them: the toolbar's menu view, the action menu's overflow presenter and the search view's text field.
package androidx.appcompat.widget

import android.content.Context
import android.widget.AutoCompleteTextView

/** A toolbar: [d] its action menu view, null until a menu is set. */
open class Toolbar {
    /**
     * Unlike the real Toolbar, which is a ViewGroup, this class extends nothing.
     */
    @JvmField
    var d: ActionMenuView? = null
}

/** An action menu view: [B] its overflow presenter, null until one is set. */
open class ActionMenuView {
    @JvmField
    var B: app.widgets.OverflowPresenter? = null
}

/** The search view's text field: [o] whether the soft keyboard is still to be shown. */
open class `SearchView$SearchAutoComplete`(context: Context) : AutoCompleteTextView(context) {
    @JvmField
    var o: Boolean = false
}
