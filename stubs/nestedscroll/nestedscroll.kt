// Stand-in for Compose's NestedScrollConnection in the compiled form that compiled-form code names `nestedscroll.ScrollConnection` (packed offsets, int sources).
package nestedscroll

import kotlin.coroutines.Continuation

/**
 * Declares no onPreFling, which Compose's NestedScrollConnection has beside these three.
 */
interface ScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    fun onPostFling(consumed: Long, available: Long, completion: Continuation<Any?>): Any? = units.PackedVelocity(0L)
}
