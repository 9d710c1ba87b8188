// Stand-in for the Compose layout internals that compiled-form code names `layout.*` (layout locals, an index state, a screen container, subcompose scope, layout modifiers).
package layout

/** A state holding an [index]. */
class IndexState(@JvmField var index: Int)

/** The layout local's default. */
object LayoutDefaults {
    @JvmField
    val instance = Any()
}

/** The layout local's key. */
object LayoutLocals {
    @JvmField
    val key = app.dispatch.LocalKey()
}

/** A layout's state. */
class LayoutState

/** The screen container composable: on the plain composer it draws nothing. */
object ContainerKt {
    @JvmStatic
    fun ScreenContainer(modifier: o1.r_2?, content: i1.f_2?, composer: a1.x_2, changed: Int) {}
}

/** SubcomposeMeasureScope. */
interface SubcomposeScope

object LayoutModifiers {
    /** Modifier.onGloballyPositioned. */
    @JvmStatic
    fun onLayout(modifier: o1.r_2, onLayout: (Any?) -> Unit): o1.r_2 = modifier
}
