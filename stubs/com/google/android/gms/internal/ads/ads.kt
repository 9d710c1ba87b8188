// Stand-in for the Play services ads internals that the app's code names `com.google.android.gms.internal.ads.*`.
package com.google.android.gms.internal.ads

import analytics.events.AnalyticsEvent

/** Gate in front of the analytics destination: reads and sets stored flags, and hands each event on. */
class hg1(val readFlag: (String) -> Any, val setFlag: (String) -> Any) {
    fun H(event: AnalyticsEvent, send: (AnalyticsEvent) -> Unit) = send(event)
}

/**
 * An interstitial ad (the SDK's InterstitialAd). Nothing is fetched: a load answers what the caller
 * set in [nextLoadError], and showing reports an impression and the show to the registered callback.
 */
class xq : ca.a_2() {
    var callback: p9.s_2? = null

    fun c(activity: android.app.Activity) {
        callback?.run { e(); g() }
    }

    companion object {
        /** null: the next load succeeds; a code: it fails with that code (3, no fill, by default). */
        @JvmField
        var nextLoadError: Int? = 3

        @JvmStatic
        fun b(context: android.content.Context, adUnitId: String, request: p9.e, callback: ca.b_2) {
            val code = nextLoadError
            if (code == null) callback.f(xq()) else callback.c(p9.k_2(code))
        }
    }
}

/** A merged companion object (the pager's saver and companion). */
open class ze1

/** A pager scroll position: current page [i] and page offset fraction [m]. */
class x0_2(@JvmField val i: Any?, @JvmField val m: Any?)
