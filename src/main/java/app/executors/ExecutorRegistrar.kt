/*
 * Supplies Executor instances from a ComponentContainer: each ExecutorRegistrar holds a kind code,
 * and its override looks up the Executor registered under the matching qualifier annotation and
 * returns it wrapped in ExecutorWrapper. The companion exposes one shared instance per kind. The
 * lookup happens each time the override is called, so the container must already hold the
 * qualified executors.
 */
package app.executors

import app.components.ComponentContainer
import app.concurrent.BackgroundExecutor
import app.concurrent.BlockingExecutor
import app.concurrent.LightweightExecutor
import app.concurrent.UiExecutor
import app.dispatch.ExecutorWrapper
import com.google.firebase.components.Qualified
import com.google.firebase.components.c_2
import java.util.concurrent.Executor

class ExecutorRegistrar(
    @JvmField val kind: Int,
) : c_2 {
    // Wraps the executor registered under the qualifier selected by kind.
    override fun c(container: ComponentContainer): Any = when (kind) {
        UI_EXECUTOR_KIND -> {
            // The cast throws ClassCastException if the object registered under this qualifier is
            // not an Executor; the same holds in every branch.
            val executor = container.get(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor
            ExecutorWrapper(executor)
        }
        BACKGROUND_EXECUTOR_KIND -> {
            val executor = container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor
            ExecutorWrapper(executor)
        }
        BLOCKING_EXECUTOR_KIND -> {
            val executor = container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor
            ExecutorWrapper(executor)
        }
        LIGHTWEIGHT_EXECUTOR_KIND -> {
            val executor = container.get(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor
            ExecutorWrapper(executor)
        }
        else -> {
            val executor = container.get(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor
            ExecutorWrapper(executor)
        }
    }

    companion object {
        private const val UI_EXECUTOR_KIND = 0
        private const val BACKGROUND_EXECUTOR_KIND = 1
        private const val BLOCKING_EXECUTOR_KIND = 2
        private const val LIGHTWEIGHT_EXECUTOR_KIND = 3
        private const val DEFAULT_EXECUTOR_KIND = 4

        @JvmField
        val UI_EXECUTOR = ExecutorRegistrar(UI_EXECUTOR_KIND)

        @JvmField
        val BACKGROUND_EXECUTOR = ExecutorRegistrar(BACKGROUND_EXECUTOR_KIND)

        @JvmField
        val BLOCKING_EXECUTOR = ExecutorRegistrar(BLOCKING_EXECUTOR_KIND)

        @JvmField
        val LIGHTWEIGHT_EXECUTOR = ExecutorRegistrar(LIGHTWEIGHT_EXECUTOR_KIND)

        @JvmField
        val DEFAULT_EXECUTOR = ExecutorRegistrar(DEFAULT_EXECUTOR_KIND)
    }
}
