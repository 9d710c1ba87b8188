// Stand-in for the Firebase sessions remote settings internals that compiled-form code names `md.*` (h_2 is also a value a merged coroutine hands back unchanged).
package md

/** The remote settings fetcher: [e] its cache, [a] its time provider. */
class d_2(@JvmField val e: Any?, @JvmField val a: Any?) {
    companion object {
        /** The default cache duration in seconds (one hour). */
        @JvmField
        val g: Int = 3600
    }
}

/** Fetched session settings (also a value a coroutine body returns as it is). */
open class h_2(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val fetchedAt: Long?,
)

/** The settings cache: [c] stores settings. */
open class p_2 {
    @JvmField
    var settings: h_2? = null

    open fun c(settings: h_2, continuation: kotlin.coroutines.Continuation<*>): Any? {
        this.settings = settings
        return Unit
    }
}
