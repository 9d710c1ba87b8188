// Stand-in for androidx.profileinstaller's receiver (an AAR, not served).
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives profile install requests; answers with a result code. */
open class ProfileInstallReceiver : BroadcastReceiver() {
    /**
     * Empty, where the real receiver acts on each request and sets a result code.
     */
    override fun onReceive(context: Context?, intent: Intent?) {}
}
