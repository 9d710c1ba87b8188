// Stand-in for the Compose runtime frame clock that compiled-form code names `runtime.FrameClocks`.
package runtime

import kotlin.coroutines.CoroutineContext

/** A frame clock: [awaitFrame] runs [onFrame] with the frame time in nanoseconds. */
class FrameClock {
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = onFrame(System.nanoTime())
}

object FrameClocks {
    /** The frame clock of [context]. */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()
}
