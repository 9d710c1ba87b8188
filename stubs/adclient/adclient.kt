// Stand-in for the Play services ads client internals that compiled-form code names `adclient.*` (paid-event forwarding, request config, singletons, request parcels).
package adclient

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** The remote side of a paid-event listener: hands each value to [listener]. */
class PaidEventForwarder(@JvmField val listener: OnPaidEventListener?) {
    fun forward(value: AdValue) {
        listener?.onPaidEvent(value)
    }
}
