// Stand-in for the lambda stage observer that compiled-form code names `observe.StageCallbackObserver`.
package observe

import lifecycle.LifecycleStage
import lifecycle.StageObserver

fun interface StageCallbackObserver : StageObserver {
    override fun onStateChanged(newState: LifecycleStage, source: Any?)
}
