// Stand-in for the provider interface and view helper that compiled-form code names `c4.o_2` and `c4.e`.
package c4

/** Gives a value. */
interface o_2 {
    fun get(): Any
}

/** View helpers (API 30). */
object e {
    /** Marks [view] important for content capture; the stand-in has no capture service. */
    @JvmStatic
    fun f(view: android.view.View) {}
}
