// Stand-in for Firebase Crashlytics internals that compiled-form code names `crash.*`.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.Executor

/** Runs report work on an executor. */
open class ReportWorker {
    /**
     * Ignores the work and executor, so no work runs; the task is already complete with null.
     */
    open fun submit(work: Any?, executor: Executor): Task<*> = Tasks.forResult<Any?>(null)
}

/** The executors reports use. */
class ReportExecutors(@JvmField val common: Executor)

/** Crash reports and where they are sent from. */
class PendingReports(@JvmField val worker: ReportWorker, @JvmField val executors: ReportExecutors)

/** Schedules the sending of [reporter]'s reports. */
open class ReportScheduler(@JvmField val reporter: PendingReports)

object CrashReporter {
    /** Sends the reports still pending; none here. */
    @JvmStatic
    fun sendPending(reporter: PendingReports): Task<*> = Tasks.forResult<Any?>(null)
}

object CrashUtils {
    @JvmStatic
    fun readStream(stream: InputStream): String = stream.bufferedReader().readText()

    /** Closes [closeable], logging a failure with [message]. */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
