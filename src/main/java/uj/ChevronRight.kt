package uj

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The trailing arrow of a tappable row. */
val ChevronRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
