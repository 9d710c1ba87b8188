// Stand-in for the Play services ads entry point `com.google.android.gms.ads.MobileAds`.
package com.google.android.gms.ads

object MobileAds {
    /** Initialization (MobileAds.initialize): nothing to start; the listener is not called. */
    @JvmStatic
    fun a(context: android.content.Context, listener: Any?) = Unit
}

/** An ad's paid value: [valueMicros] in millionths of [currencyCode], [precisionType] 0..3. */
class AdValue(@JvmField val valueMicros: Long, @JvmField val currencyCode: String, @JvmField val precisionType: Int)

/** Receives an ad's paid value. */
fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

/** Which adapter served an ad. */
class ResponseInfo(@JvmField val loadedAdapterResponseInfo: AdapterResponseInfo?)

/** One adapter's response: its ad source and adapter class. */
class AdapterResponseInfo(@JvmField val adSourceName: String, @JvmField val adapterClassName: String)
