package app.image

import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader
import coil3.PlatformContext

/** The image loader screens load pictures with; one shared loader unless a screen provides another. */
val LocalImageLoader = staticCompositionLocalOf { ImageLoader(PlatformContext.INSTANCE) }
