// Stand-in for the Play services native ad `com.google.android.gms.ads.nativead.NativeAd`.
package com.google.android.gms.ads.nativead

/** A loaded native ad: [a] destroys it; [responseInfo] tells which adapter served it. */
open class NativeAd(
    @JvmField val responseInfo: com.google.android.gms.ads.ResponseInfo? = null,
) {
    @JvmField
    var destroyed = false

    fun a() {
        destroyed = true
    }
}
