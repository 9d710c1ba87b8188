// Stand-in for Compose's motion duration scale that compiled-form code names `scaling.*`.
package scaling

import kotlin.coroutines.CoroutineContext

/** The animation duration scale of a coroutine context. */
interface DurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float
}

object DurationScaleKeys {
    /** Key of [DurationScale] in a coroutine context. */
    @JvmField
    val KEY = object : CoroutineContext.Key<DurationScale> {}
}
