// Stand-in for the emoji2 view helpers that compiled-form code names `s4.*`.
package s4

import android.text.method.KeyListener

/** A key listener wrapper that passes every call to [wrapped]. */
class e(@JvmField val wrapped: KeyListener) : KeyListener by wrapped

/** The emoji helper of a text view. */
class g_2(@JvmField val view: Any?)

/** The emoji text watcher: [i_2] enabled, [e] its init callback, [d] its text view. */
class i {
    @JvmField
    var i_2 = true

    @JvmField
    var e: Any? = null

    @JvmField
    var d: Any? = null

    companion object {
        /** Processes the text of [view] for the [loadState]. */
        @JvmStatic
        fun a(view: Any?, loadState: Int) {}
    }
}
