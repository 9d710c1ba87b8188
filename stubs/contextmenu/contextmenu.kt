// Stand-in for the Compose foundation context-menu controller that compiled-form code names `contextmenu.ContextMenuController`.
package contextmenu

/** Opens the context menu at a packed offset. */
open class ContextMenuController {
    open fun tryShowContextMenu(offset: Long) {}
}
