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

/** An ads request (AdRequest) built from [builder]. */
class AdRequestConfig(builder: builders.Builder) : requests.Request(builder)

/** The SDK's singletons: [instance] holds the flag store. */
class ClientSingletons {
    @JvmField
    val flags = FlagStore()

    companion object {
        @JvmField
        val instance = ClientSingletons()
    }
}

/** The SDK's flag store: [get] answers a flag's default value. */
class FlagStore {
    fun get(flag: com.google.android.gms.internal.ads.sl): Any? = flag.r()
}

/** Makes the parcel a load sends to the SDK's remote side. */
object RequestParcelFactory {
    @JvmStatic
    fun create(context: android.content.Context, request: AdRequestConfig): AdRequestConfig = request
}
