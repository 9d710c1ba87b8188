// Stand-in for the Compose foundation layout, animation and text-selection internals that compiled-form code names `s0.*` (the empty box policy, offset animation constants, an animated value provider, text field selection, a text field's text classification).
package s0

/** The empty box measure policy, as [a]. */
object j0_2 {
    @JvmField
    val a: l2.r0_2 = object : l2.r0_2 {}
}

/** Offset animation constants: [b] the offset converter, [c] the visibility threshold (half a pixel in x and y, packed). */
object h0_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val c: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** Provides the current value of an animation state [state] ([kind] 0). */
class g0_2(@JvmField val state: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (state as app.dispatch.v3_2).value
}

/** Text: [e] its characters. */
class t0_2(@JvmField val e: String)

/** A text field value: [a] its text. */
class s0_2(@JvmField val a: t0_2)

/** A text layout state: [d] its layout result. */
open class v0_2 {
    open fun d(): Any? = null
}

/** A text field selection's state: [k] enabled, [n] the value, [d] the layout state. */
open class u0 {
    open fun k(): Boolean = false

    open fun n(): s0_2 = s0_2(t0_2(""))

    @JvmField
    var d: v0_2? = null
}

/** Selection adjustments: [d] one of them. */
object w_2 {
    @JvmField
    val d: Any = Any()
}

/** A text field's widget kind for text classification. */
enum class t_2 { EditText, TextView }

/** A text field's text classifier owner: [b] its context, [c] its widget kind, [f] its session. */
open class q_2(@JvmField val b: android.content.Context, @JvmField val c: t_2) {
    @JvmField
    var f: android.view.textclassifier.TextClassifier? = null
}

/** Text classification helpers: [j] checks the API level, [f] starts a context builder. */
object l0_2 {
    @JvmStatic
    fun j() {}

    @JvmStatic
    fun f(packageName: String, widgetType: String): android.view.textclassifier.TextClassificationContext.Builder =
        android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType)
}
