// Stand-in for the Play services native ad callback that compiled-form code names `nativeads.NativeAdLoadedCallback` (NativeAd.OnNativeAdLoadedListener).
package nativeads

/** Hears a loaded native ad. */
interface NativeAdLoadedCallback {
    fun onNativeAdLoaded(nativeAd: com.google.android.gms.internal.ads.yt)
}
