// Stand-in for the text-field cursor handle semantics that compiled-form code names `app.selection.*`.
package app.selection

enum class HandleAnchor { Left, Middle, Right }

data class HandleInfo(val type: app.handles.HandleType, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

fun interface CursorHandleSource {
    fun position(): Long
}

object SelectionKeys {
    @JvmField
    val handleInfo: Any = "SelectionHandleInfo"
}
