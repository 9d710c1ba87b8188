// Stand-in for the material3 internals that compiled-form code names `x0.*` (ripple indication, divider, icon, colour scheme, typography and its local, shapes and defaults, text button, theme, switch and its colours, chip colours, the content-colour local, a spec, bottom sheet state, values and dismiss action, dropdown menu item, snackbar host state u3_2 with its visuals s3_2 and result v3_2).
package x0

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class b3_2 : t.q0_2()

/** A material default the compiled code reads as [a]. */
object d2_2 {
    @JvmField
    val a: Any = Any()
}

/** Shape tokens. */
object f3_2 {
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null
    @JvmField val c: Any? = null
    @JvmField val d: Any? = null
    @JvmField val f: Any? = null
}

/** Shapes, built from five shape tokens. */
class g3_2(vararg val shapes: Any?)

/** A colour scheme, built from colour tokens. */
class h0_2(vararg val colors: Long)

/** A material default the compiled code reads as [a]. */
object m0_2 {
    @JvmField
    val a: Any = Any()
}

/** Typography, built from text style tokens; the styles compiled-form code reads: [g] title, [i] label, [l] body, [o] caption. */
class w4(vararg val styles: Any?) {
    /**
     * g, i, l and o are new default y2.o0_2 values whatever styles holds, whereas material3's
     * Typography keeps the styles it is built with.
     */
    @JvmField val g: y2.o0_2 = y2.o0_2()
    @JvmField val i: y2.o0_2 = y2.o0_2()
    @JvmField val l: y2.o0_2 = y2.o0_2()
    @JvmField val o: y2.o0_2 = y2.o0_2()
}

/** A material state holder. */
class z2_2

/** The divider composables, as [a]. */
object r_2 {
    @JvmField
    val a = Divider()

    /** A horizontal divider: on the plain composer it draws nothing. */
    class Divider {
        fun a(modifier: Any?, thickness: Float, startIndent: Float, color: Any?, colorBits: Long, composer: a1.x_2, changed: Int) {}
    }
}

/** The Icon composable: on the plain composer it draws nothing. */
object y0_2 {
    @JvmStatic
    fun b(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: a1.x_2, changed: Int, defaults: Int) {}
}

/** Bottom sheet state: [d] its anchored draggable state. */
class o3_2(@JvmField val d: hc.q_2 = hc.q_2())

/** Bottom sheet values. */
enum class p3_2 { Hidden, Expanded, PartiallyExpanded }

/** The sheet's dismiss accessibility action: runs [onDismiss] and reports handled. */
class q1_2(val kind: Int, val onDismiss: Function0<*>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        onDismiss.invoke()
        return true
    }
}

/** The text button composable: on the plain composer it draws nothing. */
object j_2 {
    @JvmStatic
    fun d(onClick: Function0<*>?, modifier: o1.r_2?, style: o3.u_2?, content: i1.f_2?, composer: a1.x_2, changed: Int) {}
}

/** The MaterialTheme composable: on the plain composer it draws nothing. */
object c1_2 {
    /**
     * content is never composed either, whereas MaterialTheme composes it under the given colours,
     * shapes and typography.
     */
    @JvmStatic
    fun b(colors: h0_2?, shapes: g3_2?, typography: w4?, content: i1.f_2?, composer: a1.x_2, changed: Int) {}
}

/** A spec that y0.i.d takes; [a] is the step a coroutine runs on it. */
open class v4_2 {
    open fun a() {}
}

/** The IconButton composable [h] (on the plain composer it draws nothing), and SwitchDefaults' colours [i] from five colours. */
object j0_2 {
    @JvmStatic
    fun h(onClick: Function0<*>, modifier: o1.r_2?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any?,
          composer: a1.x_2, changed: Int, defaults: Int) {}

    /**
     * Returns a bare object and drops all five colours, whereas SwitchDefaults.colors returns
     * SwitchColors built from them.
     */
    @JvmStatic
    fun i(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, composer: a1.x_2): Any = Any()
}

/** The LinearProgressIndicator composable: on the plain composer it draws nothing. */
object u2_2 {
    @JvmStatic
    fun b(modifier: o1.r_2, color: Any?, trackColor: Long, strokeCap: Int, gapSize: Float, composer: a1.x_2, changed: Int) {}
}

/** The Tab composable: on the plain composer it draws nothing. */
object e0_2 {
    @JvmStatic
    fun b(selected: Boolean, onClick: Function0<*>, text: Any?, modifier: o1.r_2?, enabled: Boolean, icon: Any?, selectedContentColor: Any?,
          unselectedContentColor: Any?, interactionSource: Any?, composer: a1.x_2, changed: Int) {}
}

/** Sets a node's composite key hash through [setter] when it changed. */
object i {
    @JvmStatic
    fun c(hash: Int, composer: a1.x_2, key: Int, setter: Any?) {}
}

/** The dropdown menu item composable: on the plain composer it draws nothing. */
object o_2 {
    @JvmStatic
    fun b(text: i1.f_2, onClick: Function0<*>, modifier: o1.r_2?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: a1.x_2, changed: Int) {}
}

/** The Switch composable, as [a]. */
object e4_2 {
    /**
     * onCheckedChange is never called and nothing is drawn, whereas material3's Switch calls it
     * when toggled.
     */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: o1.r_2?, enabled: Boolean, colors: Any?, composer: a1.x_2,
          changed: Int, defaults: Int) {}
}

/** The typography composition local, as [a]. */
object x4_2 {
    @JvmField
    val a: Any = Any()
}

/** Chip colours: [a] the enabled and [d] the disabled content colour. */
class e1_2(@JvmField val a: Long, @JvmField val d: Long)

/** The content-colour composition local, as [a]. */
object l0_2 {
    @JvmField
    val a: app.dispatch.l0_2 = app.dispatch.l0_2()
}

/** A snackbar host state: material3's [host]; [a] shows the visuals there and answers how the snackbar ended. */
open class u3_2(@JvmField val host: androidx.compose.material3.SnackbarHostState = androidx.compose.material3.SnackbarHostState()) {
    @Suppress("UNCHECKED_CAST")
    open fun a(visuals: s3_2, continuation: kotlin.coroutines.Continuation<*>): Any? = suspend {
        // The visuals carry only an indefinite flag, so the Long duration and the dismiss action
        // that material3's SnackbarVisuals can give are never requested.
        val duration = if (visuals.indefinite) androidx.compose.material3.SnackbarDuration.Indefinite else androidx.compose.material3.SnackbarDuration.Short
        val result = host.showSnackbar(visuals.message, visuals.actionLabel, duration = duration)
        if (result == androidx.compose.material3.SnackbarResult.ActionPerformed) v3_2.ActionPerformed else v3_2.Dismissed
    }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** Snackbar visuals: [message], [actionLabel], and whether it stays until dismissed. */
class s3_2(@JvmField val message: String, @JvmField val actionLabel: String?, @JvmField val indefinite: Boolean)

/** A snackbar's result. */
enum class v3_2 { Dismissed, ActionPerformed }
