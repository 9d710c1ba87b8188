// Stand-in for the lifecycle registry steps that compiled-form code names `transitions.StageTransitions`.
package transitions

import lifecycle.LifecycleHost
import lifecycle.LifecycleStage

object StageTransitions {
    @JvmStatic
    fun create(host: LifecycleHost) = host.moveTo(LifecycleStage.CREATED)

    @JvmStatic
    fun start(host: LifecycleHost) = host.moveTo(LifecycleStage.STARTED)

    @JvmStatic
    fun resume(host: LifecycleHost) = host.moveTo(LifecycleStage.RESUMED)

    @JvmStatic
    fun stop(host: LifecycleHost) = host.moveTo(LifecycleStage.CREATED)

    @JvmStatic
    fun destroy(host: LifecycleHost) = host.moveTo(LifecycleStage.DESTROYED)
}
