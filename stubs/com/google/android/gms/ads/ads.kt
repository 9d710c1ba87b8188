// Stand-in for the Play services ads entry point `com.google.android.gms.ads.MobileAds`.
package com.google.android.gms.ads

object MobileAds {
    /** Initialization (MobileAds.initialize): nothing to start; the listener is not called. */
    @JvmStatic
    fun a(context: android.content.Context, listener: Any?) = Unit
}
