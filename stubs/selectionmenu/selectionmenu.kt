// Stand-in for the selection menu's default items lambda that compiled-form code names `selectionmenu.SelectionMenuLambda` (kind 13 adds nothing here).
package selectionmenu

class SelectionMenuLambda(@JvmField val kind: Int, @JvmField val manager: Any?, @JvmField val scope: Any?, @JvmField val context: Any?) : (Any?) -> Unit {
    override fun invoke(menu: Any?) {}
}
