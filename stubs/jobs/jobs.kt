// Stand-in for the coroutine job-node internals that compiled-form code names `jobs.*`.
package jobs

/** A job node; [complete] finishes it with a cause. */
open class JobNode {
    @JvmField
    var completed = false

    fun complete(cause: Throwable?) {
        completed = true
    }
}

/** A job's parent. */
open class JobParent
