// Stand-in for androidx.work's results and logger that compiled-form code names `app.work.*`.
package app.work

import android.util.Log

/** A worker's result. */
open class WorkResult

class FailureResult : WorkResult()

class RetryResult : WorkResult()

/** The work logger. */
class Logger private constructor() {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun debug(vararg errors: Throwable) {
        errors.forEach { Log.d("WM", it.toString()) }
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
