/*
 * Adapter that exposes a PageScrollState through LazyScrollLayout. It reads viewport size,
 * padding, current offset and page count from the state and its layoutInfo. It scrolls by running
 * a LazyTask inside the state's scroll at Default priority and reports the pager as a one-row or
 * one-column collection. maxScrollOffset reuses ScrollDefaults.computeOffset.
 */
package app.pager;

import animation.Axis;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import lazy.LazyScrollLayout;
import lazy.LazyTask;

import androidx.compose.foundation.MutatePriority;

import scrollutil.ScrollUtils;

import androidx.compose.ui.semantics.CollectionInfo;

public final class ScrollLayoutInfo implements LazyScrollLayout {
    public final boolean reverse;
    public final PageScrollState state;

    public ScrollLayoutInfo(PageScrollState pageScrollState, boolean bl) {
        this.state = pageScrollState;
        this.reverse = bl;
    }

    @Override
    public final int viewportSize() {
        PageScrollState pageScrollState = this.state;
        // Takes the main-axis half of the packed size: the low 32 bits when vertical and the high
        // 32 bits otherwise, the same split computeOffset uses.
        return (int)(pageScrollState.layoutInfo().orientation == Axis.Vertical ? pageScrollState.layoutInfo().viewportSize() & 0xFFFFFFFFL : pageScrollState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        return ScrollUtils.currentOffset(this.state);
    }

    @Override
    public final int contentPaddingOffset() {
        PageScrollState pageScrollState = this.state;
        // Positive when after-padding exceeds before-padding; for example, 16 before and 40 after
        // give 24.
        return -pageScrollState.layoutInfo().beforeContentPadding + pageScrollState.layoutInfo().afterContentPadding;
    }

    @Override
    public final Object scrollToItem(int n, LazyTask continuation) {
        PageScrollState pageScrollState;
        LazyTask task = new LazyTask(pageScrollState = this.state, n, null, 1);
        // The suspended marker is returned as is; any other result is replaced by Unit, so the
        // task's own return value is never passed on.
        Object result = pageScrollState.scroll(MutatePriority.Default, task, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    @Override
    public final float maxScrollOffset() {
        PageScrollState pageScrollState = this.state;
        // The long offset is widened to float for this interface, and the full pageCount is used
        // as the page index.
        return ScrollDefaults.computeOffset(pageScrollState.layoutInfo(), pageScrollState.pageCount());
    }

    @Override
    public final CollectionInfo collectionInfo() {
        // CollectionInfo takes rows then columns, so reverse gives pageCount rows in one column
        // and otherwise one row of pageCount columns.
        if (this.reverse) {
            return new CollectionInfo(this.state.pageCount(), 1);
        }
        return new CollectionInfo(1, this.state.pageCount());
    }
}
