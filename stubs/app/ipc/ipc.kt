// Stands in for androidx.browser's custom-tabs service interface that compiled-form code names app.ipc.BaseFeed.
package app.ipc

import android.os.IInterface

interface BaseFeed : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.customtabs.ICustomTabsService"
    }
}
