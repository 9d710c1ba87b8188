// Stand-in for Play Billing's proxy activity (the billing library is not served).
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

/** The activity that runs a billing flow; [I] receives the result. */
open class ProxyBillingActivityV2 : Activity() {
    @JvmField
    var I: ResultReceiver? = null
}
