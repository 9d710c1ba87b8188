// Stand-in for the Compose foundation layout internals that compiled-form code names `s0.*` (and the text classification of a text field: q_2, t_2, l0_2).
package s0

/** The empty box measure policy, as [a]. */
object j0_2 {
    @JvmField
    val a: l2.r0_2 = object : l2.r0_2 {}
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
