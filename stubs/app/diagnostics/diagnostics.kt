// Stands in for the crash reporter's process-details provider contract that compiled-form code names app.diagnostics.BaseFeed.
package app.diagnostics

import android.content.Context
import processinfo.ProcessDetails

interface BaseFeed {
    fun getCurrentProcess(appContext: Context): ProcessDetails
}
