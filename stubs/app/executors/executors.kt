// Stand-in for androidx.arch.core's ArchTaskExecutor that compiled-form code names `app.executors.MainExecutor`.
package app.executors

import java.util.concurrent.Executor

/** The app's task executor: [delegate] runs tasks. */
class MainExecutor private constructor() {
    @JvmField
    val delegate: Executor = Executor { it.run() }

    companion object {
        private val instance = MainExecutor()

        @JvmStatic
        fun getInstance(): MainExecutor = instance
    }
}
