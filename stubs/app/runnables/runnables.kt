// Stand-in for the Play services ads error class that compiled-form code names `app.runnables.a0_2`; also the holder that compiled-form code names `app.runnables.n0_2`, the SDK log level and content-hash monitor, and a Room query (SqlQuery) that TaskRunner names.
package app.runnables

/** An ad error; e is the SDK's error code. */
open class a0_2(@JvmField val e: Int)

object n0_2 {
    @JvmField
    val b: Any = Any()
}

/** A query of [sql] with [argCount] bind arguments. */
class SqlQuery(@JvmField val sql: String, @JvmField val argCount: Int)

/** The ads SDK's log level. */
object LogLevels {
    @JvmField
    var current: Int = 0
}

/** Watches the content of an ad's view: [enabled], its [lock] and the content [hashThread]. */
open class ContentHashMonitor(@JvmField val enabled: Boolean) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var hashThread: com.google.android.gms.internal.ads.pi_2? = null

    @JvmField
    var active: Boolean = false

    @JvmField
    var visible: Boolean = false

    fun isActive(): Boolean = active

    fun isVisible(): Boolean = visible
}
