// Stand-in for the image loader's bitmap defaults that compiled-form code names `app.bitmaps.BitmapConfigs`.
package app.bitmaps

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmField
    val DEFAULT_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
}
