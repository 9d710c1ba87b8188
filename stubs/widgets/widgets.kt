// Stand-in for the Material text, button and dialog pieces that compiled-form code names `widgets.*` (composer a1.x_2; draws nothing).
package widgets

object TextComponents {
    /** Text with all its parameters, the changed masks and the defaults mask. */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, fontFamily: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: a1.x_2, changed: Int, changed1: Int, defaults: Int,
    ) {}
}

/** Material Button (composer a1.x_2; draws nothing). */
object Buttons {
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: a1.x_2, changed: Int, defaults: Int,
    ) {}

    /** TextButton. */
    @JvmStatic
    fun FlatButton(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: a1.x_2, changed: Int, defaults: Int,
    ) {}
}

/** The dialog's width bounds in dp. */
object DialogBounds {
    @JvmField val minWidth: Float = 280f
    @JvmField val maxWidth: Float = 560f
}

object NodeKeys {
    /** Sets the compound key hash on the node. */
    @JvmStatic
    fun applyKeyHash(value: Int, composer: a1.x_2, key: Int, setter: Any?) {}
}

/** A slot's compiled-form content. */
fun interface SlotContent {
    fun render(changed: Int, composer: a1.x_2)
}

/** The minimum button size in dp. */
object Dimens {
    @JvmField val minWidth: Float = 58f
    @JvmField val minHeight: Float = 40f
}

/** A content box's scope. */
interface ContentScope

object ContentBox {
    @JvmStatic
    fun ContentBox(modifier: o1.r_2, content: (Any?, Any?) -> Unit, composer: a1.x_2, changed: Int) {}
}

/** Renders one item. */
open class SlotRenderer {
    fun Render(item: rendering.RenderItem, composer: a1.x_2, changed: Int) {}
}

/** A style set: [contentStyle] provided to content. */
class StyleSet(@JvmField val contentStyle: Any?)

/**
 * Provide never calls content, so nothing inside it composes, whereas CompositionLocalProvider
 * composes its content with the value provided.
 */
object ValueProviders {
    /** CompositionLocalProvider of one value. */
    @JvmStatic
    fun Provide(value: Any?, content: lambda.ComposableBlock, composer: a1.x_2, changed: Int) {}
}
