// Stand-in for the main screen's button label slot that compiled-form code names `mainviews.MainSlots` (composer a1.x_2; draws nothing).
package mainviews

object MainSlots {
    @JvmField
    val buttonContent: Any = Any()
}
