// Stand-in for the lifecycle internals that compiled-form code names `lifecycle.*` (stages, a registry host, observers).
package lifecycle

/** Stages in order: DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. */
enum class LifecycleStage { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** Told of each stage a lifecycle moves to. */
interface StageObserver {
    fun onStateChanged(newState: LifecycleStage, source: Any?)
}

/** A lifecycle that can be observed. */
interface LifecycleSource {
    fun getState(): LifecycleStage

    fun addObserver(observer: StageObserver)

    fun removeObserver(observer: StageObserver)
}

/** A lifecycle driven by its owner: [moveTo] sets the stage and tells every observer. */
open class LifecycleHost : LifecycleSource {
    @JvmField
    var observers: Set<StageObserver> = emptySet()

    @JvmField
    var currentStage: LifecycleStage = LifecycleStage.INITIALIZED

    override fun getState(): LifecycleStage = currentStage

    /**
     * A new observer hears nothing until the next moveTo, unlike AndroidX's LifecycleRegistry,
     * which brings it up to the current state at once.
     */
    override fun addObserver(observer: StageObserver) {
        observers = observers + observer
    }

    override fun removeObserver(observer: StageObserver) {
        observers = observers - observer
    }

    fun moveTo(stage: LifecycleStage) {
        currentStage = stage
        observers.forEach { it.onStateChanged(stage, this) }
    }

    /** From RESUMED back to STARTED. */
    fun onPause() = moveTo(LifecycleStage.STARTED)
}

/** Something that releases what it holds on [dispose]. */
interface Disposable {
    fun dispose()
}
