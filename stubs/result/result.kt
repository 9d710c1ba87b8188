// Stand-in for activity-result internals that compiled-form code names `result.*`.
package result

import android.content.Intent

/** An activity's [resultCode] and [data]. */
class ActivityOutcome(@JvmField val resultCode: Int, @JvmField val data: Intent?)

/** Told of an external offer flow's result. */
interface ResultCallback {
    fun onOfferFlowResult(result: Any?)
}
