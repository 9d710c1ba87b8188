// Stand-in for the background executors that compiled-form code names `exec.BackgroundExecutors`.
package exec

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutors {
    @JvmField
    val pool: Executor = Executors.newCachedThreadPool()
}
