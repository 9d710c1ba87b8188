// Stands in for the transport scheduler's budget config that compiled-form code names in app.ads (Budget, BudgetConfig, Constraint), and the ads SDK's remote loader sides (AdLoadListener, AdManagerShim, AdLoaderStub, AdInitShim).
package app.ads

import app.jobs.Priority

enum class Constraint { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** Backoff delta, longest delay and constraints of one priority. */
data class Budget(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Constraint>)

/** The budgets of every priority, read against a clock. */
class BudgetConfig(val clock: Any, val values: Map<Priority, Budget>)

/** An ad listener: [onAdFailedToLoad] reports a failed load with its error code. */
interface AdLoadListener {
    @Throws(android.os.RemoteException::class)
    fun onAdFailedToLoad(errorCode: Int)
}

/** The ad manager's remote side: [listener] hears its loads. */
open class AdManagerShim {
    @JvmField
    var listener: AdLoadListener? = null
}

/** An ad loader stand-in around its [adLoader]. */
open class AdLoaderStub(@JvmField val adLoader: AdManagerShim)

/** The ads initializer's remote side: [initCallback] hears when initialization completes. */
open class AdInitShim {
    @JvmField
    var initCallback: com.google.android.gms.internal.ads.qq? = null
}
