// Stand-in for the Compose layout internals that compiled-form code names `layout.*` (layout locals, an index state, a screen container, subcompose scope, layout modifiers; also positioned items, subcompose slots, its state and host).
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

/**
 * onLayout returns the modifier unchanged and never calls the callback, unlike Compose's
 * onGloballyPositioned, which calls it with the coordinates after each layout.
 */
object LayoutModifiers {
    /** Modifier.onGloballyPositioned. */
    @JvmStatic
    fun onLayout(modifier: o1.r_2, onLayout: (Any?) -> Unit): o1.r_2 = modifier
}

/** Layout coordinates, attached or not. */
interface Coordinates {
    fun isAttached(): Boolean
}

/** A positioned item with its [coordinates]. */
interface PositionedItem {
    val coordinates: Coordinates
}

/** A subcompose slot: active or not, its composition, and whether it must recompose. */
class SlotState(@JvmField var composition: androidx.compose.runtime.ReusableComposition?) {
    @JvmField
    val active: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(true)

    @JvmField
    var forceRecompose = false
}

/** A subcompose layout's state: its [root] node, the slot index and the slot states by node. */
class SubcomposeState(@JvmField val root: node.ChangeListener) {
    @JvmField
    var currentIndex = 0

    @JvmField
    val nodeStates = SlotMap()
}

/** A hash map's open-addressing arrays: [metadata] bytes (below 128 = occupied) and [values]. */
class SlotMap {
    @JvmField
    var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f81L)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(7)
}

/** A subcompose layout: [state] gives its state. */
fun interface SubcomposeHost {
    fun state(): SubcomposeState
}
