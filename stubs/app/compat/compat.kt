// Stand-in for the androidx.core compat internals that compiled-form code names `app.compat.*` (insets controller, key event manager, nested-scrolling parents, the reflected field cache).
package app.compat

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/** Window insets controller of API 30 for [owner] of [kind]. */
open class ViewControllerApi30(@JvmField val kind: Int, owner: Any?) {
    @JvmField
    var view: View? = owner as? View
}

/** Unhandled key event manager: [b] the views that captured keys, [c] the last event seen. */
class e0_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: SparseArray<WeakReference<View>>? = null

    @JvmField
    var c: WeakReference<KeyEvent>? = null
}

/** A nested-scrolling parent. */
interface NestedScrollChild : android.view.ViewParent {
    fun onNestedPreScroll(dx: Int, dy: Int, consumed: IntArray, type: Int)

    fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int)
}

/** A nested-scrolling parent that reports what it consumed. */
interface NestedScrollChild2 : NestedScrollChild {
    fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray)
}

/** ViewCompat's reflected field cache. */
object ViewCompatFields {
    @JvmField
    var cachedField: java.lang.reflect.Field? = null
}
