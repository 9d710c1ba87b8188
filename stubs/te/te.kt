// Stand-in for the compiled-form catalog pieces that compiled-form code names `te.*` (the search-clear lambda `i`; the show-in-map lambda `f_2`).
package te

import com.selvoto.mobile.presentation.screen.main.MainComponent

/** Clears the search: the query [a] to empty and the kind filter [b] to none. */
class i(@JvmField val a: app.dispatch.l1_2, @JvmField val b: app.dispatch.l1_2, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        a.value = ""
        b.value = null
    }
}

/** Shows place [b] (when there is one) as the selected map region of [a]. */
class f_2(@JvmField val a: MainComponent, @JvmField val b: String?, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (b != null) a.selectMapRegion(b)
    }
}
