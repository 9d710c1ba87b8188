// Stand-in for the context menu composables that compiled-form code names `menuview.*` (composer a1.x_2; draw nothing).
package menuview

object ContextMenus {
    @JvmStatic
    fun ContextMenuList(state: menu.MenuState, content: menu.MenuContent, composer: a1.x_2, changed: Int) {}
}

/** A drawable menu icon. */
open class DrawableIcon {
    fun Content(drawable: android.graphics.drawable.Drawable, composer: a1.x_2, changed: Int) {}
}
