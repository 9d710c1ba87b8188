// Stand-in for the Compose foundation internals that compiled-form code names `tasks.*` (task groups and blocks), and the ads SDK's background load task AdTask.
package tasks

import kotlin.coroutines.Continuation

/** A collector block over a counter, a scope and a function. */
class TaskBlock(@JvmField val kind: Int, @JvmField val counter: Any?, @JvmField val scope: Any?, @JvmField val function: Function2<Any?, Any?, Any?>)

/** A group of tasks. */
interface TaskGroup

open class TaskGroupImpl : TaskGroup {
    open fun update(value: Any?, flag: Boolean) {}
}

object TaskHelper {
    /** Runs [task] in [group]. */
    @JvmStatic
    fun runIn(group: TaskGroup, task: Any?, completion: Continuation<Any?>): Any? = Unit
}

/** The SDK's background load ([kind] 5): loads [request] on [loader]'s remote side. */
class AdTask(@JvmField val kind: Int, @JvmField val loader: adsdk.AdLoader, @JvmField val request: adclient.AdRequestConfig, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        loader.loader.loadAd(adclient.RequestParcelFactory.create(loader.context, request))
    }
}
