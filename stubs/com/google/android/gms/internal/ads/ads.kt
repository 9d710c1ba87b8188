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


/** A flag with its key and default value; [r] reads it. */
class sl(@JvmField val key: String, @JvmField val defaultValue: Any?) {
    fun r(): Any? = defaultValue
}

/** Flag registry: [a] loads flags for a context. */
object xl {
    @JvmField
    val Cc = sl("gads:query_info_on_background:enabled", false)

    @JvmField
    val Q7 = sl("gads:csi_background_reporting:enabled", false)

    @JvmStatic
    fun a(context: android.content.Context) {}
}

/** Flags read without a context. */
object ym {
    @JvmField
    val j = sl("gads:query_info:enabled", false)
}

object he1 {
    @JvmField
    val s = sl("gads:expected_text", "")
}

/** A query-info source: [a] gives its pending result. */
interface e91 {
    fun a(): future.PendingResult
}

/** Futures: [k] is an already failed one. */
object u71 {
    @JvmStatic
    fun k(error: Throwable): future.PendingResult = future.PendingResult(null, error)
}

/** Query-info loader of [kind] for [payload]; [n] loads it for a listener. */
class ru(@JvmField val kind: Int, @JvmField val context: android.content.Context, @JvmField val payload: Any?) {
    fun n(listener: listener.QueryListener) {
        listener.onFailure("Query info is not available.")
    }
}

/** A two-slot holder: [i_2] the current target, [e] the event it was started with. */
open class ik1 {
    @JvmField
    var i_2: Any? = null

    @JvmField
    var e: Any? = null
}

/** Pointer changes [a] of the event [b]. */
class qf_2(@JvmField val a: Any?, @JvmField val b: ik1)

/** Two velocity trackers: [b] for x, [c] for y. */
class t00(@JvmField val kind: Int) {
    @JvmField
    var b: Any? = tracking.AxisVelocityTracker()

    @JvmField
    var c: Any? = tracking.AxisVelocityTracker()
}

/** Ad request source. */
open class x00

/** Ad request configuration. */
open class oj_2

/** Listener of an ad request. */
interface ki0

/** An ad request of [source] with [config]. */
class f10(@JvmField val source: x00, @JvmField val config: oj_2, @JvmField val flag: Boolean, @JvmField val listener: ki0)
