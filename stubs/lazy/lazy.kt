// Stand-in for the Compose lazy-layout internals that compiled-form code names `lazy.*` (semantics state of a lazy layout, a scroll-to-item task, gesture thresholds).
package lazy

import androidx.compose.ui.semantics.CollectionInfo

/** Semantics state of a lazy layout. */
interface LazyScrollLayout {
    fun viewportSize(): Int

    fun scrollOffset(): Float

    fun contentPaddingOffset(): Int

    fun scrollToItem(index: Int, completion: LazyTask): Any?

    fun maxScrollOffset(): Float

    fun collectionInfo(): CollectionInfo
}

/** Scroll-to-item task of [state]. */
class LazyTask(@JvmField val state: Any?, @JvmField val index: Int, completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Int)

/** The gesture thresholds taken from [viewConfiguration]. */
class GestureConfig(@JvmField val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration)
