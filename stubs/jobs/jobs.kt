// Stand-in for the coroutine job-node internals that compiled-form code names `jobs.*` (job nodes, parent handles, launch).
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

/** A child's handle on its parent job. */
class ParentHandle(@JvmField val parent: JobNode?)

/** JobSupport's field updaters: [parentHandle] reads a node's handle. */
object JobSupportFields {
    @JvmField
    val parentHandle = ParentHandleField()

    class ParentHandleField {
        private val handles = java.util.WeakHashMap<Any, ParentHandle>()

        fun get(node: Any): ParentHandle? = handles[node]

        fun set(node: Any, handle: ParentHandle?) {
            handles[node] = handle
        }
    }
}

/** launch with a defaults mask: no scope runs here, so nothing is started. */
object Launchers {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, block: Any?, defaults: Int): Any? = null
}
