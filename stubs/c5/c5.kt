// Stand-in for the ads measurement wrapper that compiled-form code names `c5.*` (MeasurementManager's coroutine form).
package c5

/** Holds the measurement manager [a_3]. */
class b_2(@JvmField val a_3: MeasurementApi)

/** Registers attribution sources: [d] registers one (nothing is sent). */
open class MeasurementApi {
    open fun d(uri: android.net.Uri, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
