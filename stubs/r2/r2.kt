// Stands in for androidx core's view helper that compiled-form code names `r2.a_2` (the view's content capture session).
package r2

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object a_2 {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
