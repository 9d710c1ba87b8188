// Stand-in for the lazy list state internals that compiled-form code names `lazylist.*`.
package lazylist

import androidx.compose.runtime.MutableState
import prefetch.PrefetchCallback
import schedule.PrefetchHandle

/** The last measure pass: its [constraints]. */
open class MeasureResult(@JvmField val constraints: Long)

/** Schedules item prefetches. */
open class Prefetcher {
    open fun schedule(index: Int, constraints: Long, scope: Any?, callback: PrefetchCallback): PrefetchHandle = PrefetchHandle(index)
}

/** A lazy list's state: the last measure result, the prefetcher and its scope. */
open class ListState(
    @JvmField val measureState: MutableState<Any?>,
    @JvmField val prefetcher: Prefetcher,
    @JvmField val scope: Any?,
)
