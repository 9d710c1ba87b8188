// Stand-in for the merged task listener that compiled-form code names `app.listeners.Subscription`.
package app.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** A task listener of [kind] for [owner] and [task]; the fetch scheduler's (kind 7) ends its fetch. */
class Subscription(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val task: Any?) : OnCompleteListener {
    override fun onComplete(task: Task<*>) {
        (owner as? app.remoteconfig.ConfigFetchScheduler)?.let { synchronized(it) { it.fetching = false } }
    }
}
