// Stand-in for androidx.work's WorkConstraintsTracker that compiled-form code names `app.constraints.ConstraintsTracker`.
package app.constraints

import android.content.Context

/** Tracks the constraints of the work specs given to [replace]; the stand-in knows no unmet constraint. */
class ConstraintsTracker(@JvmField val context: Context, @JvmField val taskExecutor: Any?, @JvmField val callback: Any?) {
    private val tracked = ArrayList<Any?>()

    fun replace(workSpecs: List<*>) {
        tracked.clear()
        tracked.addAll(workSpecs)
    }

    /**
     * Always true here; WorkManager's tracker checks each constraint controller.
     */
    fun areAllConstraintsMet(workSpecId: String): Boolean = true
}
