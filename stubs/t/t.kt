// Stand-in for the Compose foundation internals that compiled-form code names `t.*` (indication, clickable element, focusable node f0_2, background and border m_2, merged chip-row lambdas r_2, search-text transform k0_2, the mutate priority v0, a drag suspend lambda y0_2).
package t

/** The clickable modifier element: the real one takes the real Compose types, so compiled-form code gets this one. */
class ClickableElement(
    @JvmField val interactionSource: x.i?,
    @JvmField val indication: q0_2?,
    @JvmField val useLocalIndication: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val onClickLabel: String?,
    @JvmField val role: v2.i?,
    @JvmField val onClick: Function0<*>,
) : o1.r_2()

/** Scroll configuration of a lazy layout. */
open class h_2

/** Indication modifier. */
object n0_2 {
    /**
     * Returns the modifier unchanged, unlike Compose's Modifier.indication, which appends an
     * element that draws the indication.
     */
    @JvmStatic
    fun a(modifier: o1.r_2, interactionSource: x.i?, indication: q0_2?): o1.r_2 = modifier
}

/** An indication. */
open class q0_2

/** Scroll state: [a] the scroll offset, [e] the largest offset. */
class k1_2(@JvmField val a: app.dispatch.v1_2, @JvmField val e: app.dispatch.v1_2)

/** A focusable node: [E] its focus target. */
open class f0_2 {
    @JvmField
    var E: Any? = null
}

/** Background and border modifiers. */
object m_2 {
    /**
     * These return the modifier unchanged, so nothing is drawn; Compose's background and border
     * modifiers append drawing elements.
     */
    @JvmStatic
    fun d(modifier: o1.r_2, brush: Any?, shape: Any?, alpha: Float, defaults: Int): o1.r_2 = modifier

    @JvmStatic
    fun e(modifier: o1.r_2, color: Any?, shape: Any?): o1.r_2 = modifier

    @JvmStatic
    fun f(modifier: o1.r_2, width: Float, color: Any?, shape: Any?): o1.r_2 = modifier
}

/** A merged block lambda capturing [a] and [b]; [kind] picks the body (none here does work: kinds 3 and 6 are chip rows). */
class r_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = Unit
}

/** A search-text transform over language code [a]: each field localized as DateLocalizer shows it; [kind] 1. */
class k0_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(field: Any?): CharSequence = app.newsfeed.DateLocalizer.localizeDate(field.toString(), a as String)
}

/** The mutate priority, served by Compose foundation. */
typealias v0 = androidx.compose.foundation.MutatePriority

/** A drag suspend lambda over [priority], [state], [block] and [interaction]; the plain host sends no drags, so it does nothing. */
class y0_2(
    @JvmField val priority: v0,
    @JvmField val state: Any?,
    @JvmField val block: Any?,
    @JvmField val interaction: Any?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
)
