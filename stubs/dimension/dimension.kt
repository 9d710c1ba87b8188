// Stand-in for the vector-XML dimension parser that compiled-form code names `dimension.Dimensions`.
package dimension

object Dimensions {
    /** A dimension attribute ("24dp", "24px", "24") in dp; missing means 0. */
    @JvmStatic
    fun toDp(value: String?, density: units.Density): androidx.compose.ui.unit.Dp {
        if (value == null) return androidx.compose.ui.unit.Dp(0f)
        val number = value.trimEnd { it.isLetter() }.toFloatOrNull() ?: 0f
        return androidx.compose.ui.unit.Dp(if (value.endsWith("px")) number / density.density else number)
    }
}
