// Stand-in for the Compose layout internals that compiled-form code names `layout.*` (layout locals, an index state).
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
