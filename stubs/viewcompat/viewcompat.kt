// Stand-in for androidx.core's view configuration compat that compiled-form code names `viewcompat.ScrollFactors`.
package viewcompat

/** The view configuration's scroll factors. */
object ScrollFactors {
    @JvmStatic
    fun vertical(configuration: android.view.ViewConfiguration): Float = configuration.scaledVerticalScrollFactor

    @JvmStatic
    fun horizontal(configuration: android.view.ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor
}
