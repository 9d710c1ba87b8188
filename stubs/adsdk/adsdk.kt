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

    fun build(): AdLoader = AdLoader(context, delegate, adUnitId)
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
 * A native ad loader for [adUnitId]. Nothing is fetched: a load for a configured unit fills with a
 * test ad unless the caller set a failure in [nextLoadError]; a blank unit is an invalid request.
 */
class AdLoader(@JvmField val context: android.content.Context, delegate: LoaderDelegate, adUnitId: String) {
    @JvmField
    val loader = RemoteLoader(delegate, adUnitId)

    companion object {
        /** null: the next load fills (the default); a code: it fails with that code (3, no fill). */
        @JvmField
        var nextLoadError: Int? = null
    }
}

/** The loader's remote side. */
class RemoteLoader(private val delegate: LoaderDelegate, private val adUnitId: String) {
    @Throws(android.os.RemoteException::class)
    fun loadAd(request: Any?) {
        // The failure callback or the test ad's callbacks fire before loadAd returns. The Mobile
        // Ads SDK instead answers later, after a network request.
        val code = AdLoader.nextLoadError ?: if (adUnitId.isBlank()) 1 else null
        if (code != null) {
            delegate.adListener?.onAdFailedToLoad(AdError(code, if (code == 1) "Invalid ad unit ID." else "No ad config."))
        } else {
            val ad = com.google.android.gms.internal.ads.yt("Test Ad: native ad", "This is a test ad.", "Test advertiser", "Learn more")
            delegate.nativeListener?.listener?.onNativeAdLoaded(ad)
            delegate.adListener?.onAdLoaded()
        }
    }
}
