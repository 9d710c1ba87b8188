// Stand-in for the Play services ads entry points that compiled-form code names `adsdk.*` (AdListener, LoadAdError, AdLoader.Builder).
package adsdk

/** An ad load error: [code] 0 internal, 1 invalid request, 2 network error, 3 no fill. */
class AdError(@JvmField val code: Int, @JvmField val message: String)

/** Ad lifecycle callbacks; each does nothing unless overridden. */
abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(error: AdError) {}

    open fun onAdImpression() {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}

/** AdLoader.Builder for [adUnitId]: its [delegate] takes the native listener and options. */
class AdLoaderBuilder(@JvmField val context: android.content.Context, @JvmField val adUnitId: String) {
    @JvmField
    val delegate = LoaderDelegate()

    fun withAdListener(listener: AdListener): AdLoaderBuilder {
        delegate.adListener = listener
        return this
    }

    fun build(): AdLoader = AdLoader(context, delegate)
}

/** The builder's remote side. */
class LoaderDelegate {
    @JvmField
    var nativeListener: com.google.android.gms.internal.ads.gp? = null

    @JvmField
    var adListener: AdListener? = null

    @JvmField
    var options: com.google.android.gms.internal.ads.vn? = null

    @Throws(android.os.RemoteException::class)
    fun addNativeAdListener(listener: com.google.android.gms.internal.ads.gp) {
        nativeListener = listener
    }

    @Throws(android.os.RemoteException::class)
    fun setNativeAdOptions(options: com.google.android.gms.internal.ads.vn) {
        this.options = options
    }
}

/**
 * A native ad loader. Nothing is fetched: a load answers what the caller set in [nextLoadError]
 * (null: an ad reaches the native listener; a code: the ad listener hears that failure).
 */
class AdLoader(@JvmField val context: android.content.Context, delegate: LoaderDelegate) {
    @JvmField
    val loader = RemoteLoader(delegate)

    companion object {
        /** null: the next load succeeds; a code: it fails with that code (3, no fill, by default). */
        @JvmField
        var nextLoadError: Int? = 3
    }
}

/** The loader's remote side. */
class RemoteLoader(private val delegate: LoaderDelegate) {
    @Throws(android.os.RemoteException::class)
    fun loadAd(request: Any?) {
        val code = AdLoader.nextLoadError
        if (code != null) {
            delegate.adListener?.onAdFailedToLoad(AdError(code, "No ad config."))
        } else {
            delegate.nativeListener?.listener?.onNativeAdLoaded(com.google.android.gms.internal.ads.yt())
            delegate.adListener?.onAdLoaded()
        }
    }
}
