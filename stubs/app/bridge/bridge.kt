// Stand-in for the androidx.webkit internals that compiled-form code names `app.bridge.f_2` (the reply proxy) and `l_2` (a feature check).
package app.bridge

/** The reply proxy wrapping [boundary]. */
open class f_2(@JvmField val boundary: Any?)

/** A WebView feature; [b] tells whether this WebView supports it. */
class l_2 {
    /**
     * Always false here; the real check asks the installed WebView.
     */
    fun b(): Boolean = false

    companion object {
        /** WEB_MESSAGE_ARRAY_BUFFER. */
        @JvmField
        val a = l_2()
    }
}
