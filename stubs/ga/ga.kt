// Stand-in for the native ad view (and its media view) that compiled-form code names `ga.e`.
package ga

/** A native ad view: its delegate [e], its asset views, and the ad set last. */
open class e {
    @JvmField
    var e: com.google.android.gms.internal.ads.ho? = null

    var headlineView: android.view.View? = null
    var bodyView: android.view.View? = null
    var advertiserView: android.view.View? = null
    var iconView: android.view.View? = null
    var callToActionView: android.view.View? = null

    @JvmField
    var ad: com.google.android.gms.ads.nativead.NativeAd? = null

    fun setNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        ad = nativeAd
    }
}
