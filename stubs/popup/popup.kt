// Stand-in for the Compose popup view that compiled-form code names `popup.PopupView`.
package popup

/** A popup: its parent's coordinates and its content size (none until measured). */
class PopupView(@JvmField var parent: layout.Coordinates?) {
    @JvmField
    var popupContentSize: Any? = null

    companion object {
        @JvmStatic
        fun parentCoordinates(view: PopupView): layout.Coordinates? = view.parent
    }
}
