/*
 * Opens a URL in whatever app handles ACTION_VIEW, and ignores any failure to launch it.
 */
package app.platform2

import android.content.Context
import android.content.Intent
import android.net.Uri

class BrowserLauncher(
    private val context: Context,
) : BrowserGateway {
    override fun openUrl(url: String) {
        // Failures to open the browser are ignored.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A non-Activity context can only start an activity when FLAG_ACTIVITY_NEW_TASK is
            // set.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
