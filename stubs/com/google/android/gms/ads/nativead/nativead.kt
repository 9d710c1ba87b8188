// Stand-in for the Play services native ad `com.google.android.gms.ads.nativead.NativeAd`.
package com.google.android.gms.ads.nativead

/**
 * A loaded native ad: [e] headline, [c] body, [b] advertiser, [f] icon, [d] call to action;
 * [a] destroys it; [responseInfo] tells which adapter served it.
 */
open class NativeAd(
    private val headline: String? = null,
    private val body: String? = null,
    private val advertiser: String? = null,
    private val icon: q0.k_2? = null,
    private val callToAction: String? = null,
    @JvmField val responseInfo: com.google.android.gms.ads.ResponseInfo? = null,
) {
    @JvmField
    var destroyed = false

    fun a() {
        destroyed = true
    }

    fun b(): String? = advertiser

    fun c(): String? = body

    fun d(): String? = callToAction

    fun e(): String? = headline

    fun f(): q0.k_2? = icon
}
