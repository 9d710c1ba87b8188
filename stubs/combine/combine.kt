// Stand-in for the merged-lifecycle cleanup observer that compiled-form code names `combine.ObserverCleanup`.
package combine

import lifecycle.LifecycleSource
import lifecycle.LifecycleStage
import lifecycle.StageObserver

/** When the merged host is destroyed, detaches both observers from their sources. */
class ObserverCleanup(
    private val first: LifecycleSource,
    private val firstObserver: StageObserver,
    private val second: LifecycleSource,
    private val secondObserver: StageObserver,
) : StageObserver {
    override fun onStateChanged(newState: LifecycleStage, source: Any?) {
        if (newState == LifecycleStage.DESTROYED) {
            first.removeObserver(firstObserver)
            second.removeObserver(secondObserver)
        }
    }
}
