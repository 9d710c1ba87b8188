// Stand-in for the Compose runtime internals that compiled-form code names `runtime.*` (the frame clock, an empty merged composable lambda).
package runtime

import kotlin.coroutines.CoroutineContext

/** A frame clock: [awaitFrame] runs [onFrame] with the frame time in nanoseconds. */
class FrameClock {
    /**
     * Runs [onFrame] at once with System.nanoTime instead of suspending until the next frame as
     * Compose's withFrameNanos does.
     */
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = onFrame(System.nanoTime())
}

object FrameClocks {
    /** The frame clock of [context]. */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()
}

/** A merged composable lambda with no content ([kind] picks the body; none draws on the plain composer). */
class PlaceholderLambda(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
