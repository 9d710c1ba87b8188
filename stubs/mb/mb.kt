// Stand-in for the Play services task internals that compiled-form code names `mb.*`.
package mb

import com.google.android.gms.tasks.Task

/** Continuation: [f] maps a finished task. */
interface a_2 {
    fun f(task: Task<*>): Any?
}

/** Success continuation: [e] continues with a result. */
interface f_2 {
    fun e(appSetting: Any?): Task<*>
}

/** A task completion source. */
open class g_2 {
    @JvmField
    var result: Any? = null
}

/** An executor-backed task queue. */
open class n_2
