// Stand-in for the Play services ads internals that the app's code names `com.google.android.gms.internal.ads.*`.
package com.google.android.gms.internal.ads

import analytics.events.AnalyticsEvent

/** Gate in front of the analytics destination: reads and sets stored flags, and hands each event on. */
class hg1(val readFlag: (String) -> Any, val setFlag: (String) -> Any) {
    fun H(event: AnalyticsEvent, send: (AnalyticsEvent) -> Unit) = send(event)
}

/** A merged companion object (the pager's saver and companion). */
open class ze1

/** A pager scroll position: current page [i] and page offset fraction [m]. */
class x0_2(@JvmField val i: Any?, @JvmField val m: Any?)
