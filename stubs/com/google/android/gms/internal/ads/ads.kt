// Stand-in for the Play services ads internals that the app's code names `com.google.android.gms.internal.ads.*` (and the merged runnable `yv1` that also ends a constraint-tracking worker).
package com.google.android.gms.internal.ads

import analytics.events.AnalyticsEvent

/** Gate in front of the analytics destination: reads and sets stored flags, and hands each event on. */
class hg1(val readFlag: (String) -> Any, val setFlag: (String) -> Any) {
    /** The app set id provider the task continuation retries with. */
    @JvmField
    var i_2: Any? = null

    fun H(event: AnalyticsEvent, send: (AnalyticsEvent) -> Unit) = send(event)
}

/**
 * An interstitial ad (the SDK's InterstitialAd). Nothing is fetched: a load for a configured unit
 * fills unless the caller set a failure in [nextLoadError] (a blank unit is an invalid request), and
 * showing reports an impression, the show and the dismissal to the listener registered on its
 * remote side [c].
 */
class xq : ca.a_2() {
    @JvmField
    var c: adsbridge.RemoteInterstitial? = adsbridge.RemoteInterstitial()

    fun c(activity: android.app.Activity) {
        c?.listener?.callback?.run { e(); g(); b() }
    }

    companion object {
        /** null: the next load fills (the default); a code: it fails with that code (3, no fill). */
        @JvmField
        var nextLoadError: Int? = null

        @JvmStatic
        fun b(context: android.content.Context, adUnitId: String, request: p9.e, callback: ca.b_2) {
            val code = nextLoadError ?: if (adUnitId.isBlank()) 1 else null
            // Calls back at once, before this returns; the real SDK answers later, after a network
            // ad request.
            if (code == null) callback.f(xq()) else callback.c(p9.k_2(code))
        }
    }
}

/** A merged companion object (the pager's saver and companion); as an emoji view helper, [owner] is its view and [i] its watcher. */
open class ze1() {
    @JvmField
    var owner: Any? = null

    /** The analytics client it reports to (none until set). */
    @JvmField
    var e_2: Any? = null

    @JvmField
    var i: Any? = null

    constructor(owner: Any?) : this() {
        this.owner = owner
    }
}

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

    @JvmField
    val c = sl("gads:native_load_background:enabled", false)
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
open class ik1() {
    @JvmField
    var i_2: Any? = null

    @JvmField
    var e: Any? = null

    /** A [kind] pair of [target] and [event]. */
    constructor(kind: Int, target: Any?, event: Any?) : this() {
        i_2 = target
        e = event
    }
}

/** Pointer changes [a] of the event [b]; as a text drag gesture, [m] its state and [d] updates the selection. */
class qf_2(@JvmField val a: Any?, @JvmField val b: ik1) {
    /** Whether movement consumption is suppressed for this event. */
    @JvmField
    var e: Boolean = false

    @JvmField
    var m: Any? = null

    fun d(value: Any?, key: Long, isStartHandle: Boolean, adjustment: Any?) {}
}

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

/** A receiver of ad events. */
interface jb {
    fun h(event: kb_2)
}

/** An ad event. */
open class kb_2

/** Hands ad events on. */
open class cy {
    open fun b(event: kb_2) {}
}

/** A future callback: [t] on success, [w] on failure. */
interface p91 {
    fun t(result: Any?)

    fun w(e: Throwable)
}

/** A listener of signal results. */
interface zn1 {
    fun Q1(task: Any?)
}

/** The signal listener the adapter reports to. */
open class v90 : zn1 {
    override fun Q1(task: Any?) {}
}

/** A success result of [kind] for the listener. */
class bl0(@JvmField val kind: Int, @JvmField val result: Any?)

/** A failure result with its [message] for the listener. */
class ya1(@JvmField val message: String?, @JvmField val kind: Int)

/** The media view delegate; G1 sets the image scale type. */
interface ho {
    @Throws(android.os.RemoteException::class)
    fun G1(wrapper: Any?)
}

/** A JavaScript session admin holding its session service [e]. */
open class rk0(@JvmField val e: Any?)

/** JavaScript ad sessions by id: [a] starts one, [d] holds them. */
open class ou0 {
    @JvmField
    val d: MutableMap<String, Any?> = HashMap()

    open fun a(adSessionId: String) {
        d[adSessionId] = ku0()
    }
}

/** One JavaScript ad session; [c] finishes it. */
open class ku0 {
    @JvmField
    var finished = false

    fun c() {
        finished = true
    }
}

/** Logging. */
object p31 {
    @JvmStatic
    fun h(message: String, error: Throwable?) {
        android.util.Log.w("Ads", message, error)
    }
}

/** The SDK's reporter of ad events. */
open class re0

/** The SDK's background executor. */
object ay {
    @JvmField
    val a: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}

/** An ad request: [s] whether it is a query, [d] its details. */
open class sq0(@JvmField val s: Boolean, @JvmField val d: RequestDetails)

/** An ad request's details: [B] its extras, [G] its string. */
open class RequestDetails(@JvmField val B: Any?, @JvmField val G: String?)

/** Three flags of a retry config. */
class i6_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)

/** A merged SDK helper: [e] runs one suspending step for [value]. */
open class xx0 {
    companion object {
        @JvmStatic
        fun e(owner: xx0, value: String, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** A merged failure type of [kind] with [message]. */
class jy1(message: String, @JvmField val kind: Int) : IllegalStateException(message)

/** The composition's remember-observer buffer: [h] the set of observers, [f] their collector; [e] releases one. */
class ib_2(@JvmField var f: Any?) {
    @JvmField
    var h: Any? = null

    @JvmField
    val released = ArrayList<Any?>()

    fun e(value: Any?) {
        released.add(value)
    }
}

/** The SDK's native ad with its texts: its remote side [a] takes the paid-event listener. */
class yt(headline: String? = null, body: String? = null, advertiser: String? = null, callToAction: String? = null) :
    com.google.android.gms.ads.nativead.NativeAd(headline, body, advertiser, null, callToAction) {
    @JvmField
    val a = RemoteNativeAd()
}

/** A native ad's remote side: [X2] sets the paid-event listener. */
class RemoteNativeAd {
    @JvmField
    var paidListener: adclient.PaidEventForwarder? = null

    @Throws(android.os.RemoteException::class)
    fun X2(listener: adclient.PaidEventForwarder) {
        paidListener = listener
    }
}

/** A native-ad listener of [kind] wrapping the app's [listener]. */
class gp(@JvmField val kind: Int, @JvmField val listener: nativeads.NativeAdLoadedCallback)

/** Native ad options (version, image and media settings) as the SDK passes them on. */
class vn(
    @JvmField val version: Int,
    @JvmField val returnUrlsForImageAssets: Boolean,
    @JvmField val imageOrientation: Int,
    @JvmField val requestMultipleImages: Boolean,
    @JvmField val adChoicesPlacement: Int,
    @JvmField val videoOptions: Any?,
    @JvmField val customMuteThisAd: Boolean,
    @JvmField val mediaAspectRatio: Int,
    @JvmField val swipeGesture: Int,
    @JvmField val swipeToClick: Boolean,
    @JvmField val swipeDirection: Int,
)

/** A request outcome listener. */
interface cw0

/** An ad event listener: [l] reports an event. */
interface i10 {
    fun l(s: String, i: Int, s2: String, z: Boolean)
}

/** The content-hash flag read by the content fetch: [b] whether it is enabled. */
object sm {
    @JvmField
    val b = sl("gads:content_fetch:enabled", false)
}

/** The content hash thread: [d] whether it was started, guarded by [i]. */
open class pi_2 : Thread() {
    @JvmField
    val i: Any = Any()

    @JvmField
    var d: Boolean = false
}

/** The initialization callback: [F1] gets the adapter statuses. */
interface qq {
    @Throws(android.os.RemoteException::class)
    fun F1(statuses: List<*>)
}

/** A remote ad listener: [v] reports a failed load with its error code. */
interface jw {
    @Throws(android.os.RemoteException::class)
    fun v(errorCode: Int)
}

/** A merged runnable of [kind]; kind 21 hands a delegate worker's result [second] to the constraint worker [first] (retry when its constraints changed). */
class yv1(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        if (kind != 21) return
        val worker = first as androidx.work.impl.workers.ConstraintTrackingWorker
        synchronized(worker.p) {
            if (worker.q) {
                worker.r.j(app.work.RetryResult())
            } else {
                try {
                    worker.r.j((second as app.futures.ListenableResult).get())
                } catch (t: Throwable) {
                    worker.r.k(t)
                }
            }
        }
    }
}
