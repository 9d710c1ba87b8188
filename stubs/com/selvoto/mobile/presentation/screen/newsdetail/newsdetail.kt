// Stand-in for the merged flow collector that compiled-form code names `com.selvoto.mobile.presentation.screen.newsdetail.EventCollector`; its compiled class is not in the source (kind 2 collects the Amplitude lifecycle plugin's events).
package com.selvoto.mobile.presentation.screen.newsdetail

/** A merged flow collector over [a] and [b]; [kind] picks the body. */
class EventCollector(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
