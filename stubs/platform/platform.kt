// Stand-in for the Compose UI platform internals that compiled-form code names `platform.*` (a poolable view, a rect matcher, scoped and store owners).
package platform

import android.view.ViewParent

/** A view that can be kept in a pool; [release] frees its composition. */
interface PoolableView {
    val parent: ViewParent?

    fun release()
}

/** A text-selection rect matcher; [mode] 21 tests overlap, others containment. */
class RectMatcher(@JvmField val mode: Int)

/** An owner of a coroutine [scope]. */
interface ScopedOwner {
    val scope: kotlinx.coroutines.CoroutineScope
}

/** An owner whose [holder] keeps a values store. */
interface StoreOwner {
    val holder: StoreHolder
}

/** Keeps a [store]. */
class StoreHolder(@JvmField val store: Any?)
