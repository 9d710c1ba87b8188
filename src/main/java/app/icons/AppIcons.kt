package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the compiled-form screens name; the same vectors the readable screens use. */
object AppIcons {
    /** The open arrow of an entity card. */
    fun openArrow(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
