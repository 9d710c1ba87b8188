// Stand-in for androidx.work's worker API (an AAR, not served) as compiled-form code calls it: ListenableWorker, Worker, its parameters, input data, worker factory and settable result.
package androidx.work

import android.content.Context
import app.futures.ListenableResult
import java.util.UUID
import java.util.concurrent.Executor

/** Input data of a worker: [b] reads a string value. */
class Data(private val values: Map<String, Any?>) {
    fun b(key: String): String? = values[key] as? String
}

/** What a worker is started with. */
class WorkerParameters(
    @JvmField val id: UUID,
    @JvmField val inputData: Data,
    @JvmField val backgroundExecutor: Executor,
    @JvmField val taskExecutor: Any?,
    @JvmField val workerFactory: WorkerFactory,
)

/** Makes workers by class name: [a] builds [className] with (Context, WorkerParameters), or answers null. */
open class WorkerFactory {
    open fun a(context: Context, className: String, params: WorkerParameters): ListenableWorker? = try {
        Class.forName(className).asSubclass(ListenableWorker::class.java)
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, params)
    } catch (e: ReflectiveOperationException) {
        null
    }
}

/** A result set once: [j] with a value, [k] with a failure; listeners run when it is set. */
class SettableResult : ListenableResult {
    private var done = false
    private var value: Any? = null
    private var error: Throwable? = null
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    fun j(result: Any?): Boolean = complete(result, null)

    fun k(failure: Throwable): Boolean = complete(null, failure)

    private fun complete(result: Any?, failure: Throwable?): Boolean {
        val pending = synchronized(this) {
            if (done) return false
            done = true
            value = result
            error = failure
            listeners.toList().also { listeners.clear() }
        }
        pending.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (!done) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    /** The value once set; a failure is thrown; null while it is not set. */
    override fun get(): Any? = synchronized(this) {
        // Never blocks: while the result is unset this answers null, where a future's get waits
        // for completion.
        error?.let { throw it }
        value
    }
}

/** A worker: its context, id, input data and executors come from [params]. */
abstract class ListenableWorker(private val context: Context, private val params: WorkerParameters) {
    /**
     * Calls applicationContext and falls back to context when that is null, where the real worker
     * returns the context it was given.
     */
    fun getApplicationContext(): Context = context.applicationContext ?: context

    fun getId(): UUID = params.id

    fun getInputData(): Data = params.inputData

    fun getBackgroundExecutor(): Executor = params.backgroundExecutor

    fun getTaskExecutor(): Any? = params.taskExecutor

    fun getWorkerFactory(): WorkerFactory = params.workerFactory

    abstract fun startWork(): ListenableResult
}

/** A worker whose [doWork] runs on the background executor; [o] holds its result. */
abstract class Worker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    @JvmField
    val o = SettableResult()

    abstract fun doWork(): app.work.WorkResult

    override fun startWork(): ListenableResult {
        getBackgroundExecutor().execute {
            try {
                o.j(doWork())
            } catch (t: Throwable) {
                o.k(t)
            }
        }
        return o
    }
}
