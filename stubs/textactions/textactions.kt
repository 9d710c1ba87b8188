// Stand-in for the text actions (process-text activities) that compiled-form code names `textactions.TextActions`; none are installed here.
package textactions

object TextActions {
    @JvmStatic
    fun addTextActions(menu: menubuilder.MenuScope, context: android.content.Context, editable: Boolean, text: String, range: Long) {}
}
