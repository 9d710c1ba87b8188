// Stand-in for androidx.work's ConstraintTrackingWorker (an AAR, not served) as compiled-form code calls it; its delegation runs in app.runnables.TaskRunner kind 14.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.SettableResult
import androidx.work.WorkerParameters
import app.futures.ListenableResult

/** Runs the worker named in its input data once its constraints are met: [o] its parameters, [p] the lock of [q] (constraints changed), [r] its result, [s] the delegate. */
open class ConstraintTrackingWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    @JvmField
    val o: WorkerParameters = params

    @JvmField
    val p: Any = Any()

    @JvmField
    @Volatile
    var q: Boolean = false

    @JvmField
    val r = SettableResult()

    @JvmField
    var s: ListenableWorker? = null

    /**
     * Only returns r; the real worker begins its constraint check and delegation here.
     */
    override fun startWork(): ListenableResult = r

    companion object {
        @JvmField
        val t: String = "ConstraintTrkngWrkr"
    }
}
