// Stand-in for androidx.core's `androidx.core.widget.NestedScrollView` (not served), as compiled-form code calls it.
package androidx.core.widget

/** A scroll view that takes part in nested scrolling. */
open class NestedScrollView(context: android.content.Context) : android.widget.FrameLayout(context)
