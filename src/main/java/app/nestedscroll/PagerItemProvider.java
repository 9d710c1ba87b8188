/*
 * Answers a pager's semantics queries from one IntRange2. Scroll position weights each currentPage
 * as 500 units plus currentPageOffset, and viewport length takes the half of the packed viewport
 * size that matches the orientation. Scrolling to an index runs a ScrollToPageLambda through
 * state.b. itemScope, built once in the constructor from a k0_2 over state, supplies the count for
 * CollectionInfo.
 */
package app.nestedscroll;

import app.dispatch.p0_2;
import app.dispatch.v1_2;

import androidx.lifecycle.k0_2;

import c0.r0_2;
import c0.v0;

import com.google.android.gms.internal.ads.ze1;

import kotlin.Unit;

import animation.Axis;

/**
 * Semantics state of a pager: scroll position, viewport, padding and collection info.
 * The scroll position counts 500 per page plus the offset within the page.
 */
public final class PagerItemProvider implements r0_2 {
    public final boolean isVertical;
    public final p0_2 itemScope;
    public final IntRange2 state;

    public PagerItemProvider(IntRange2 state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
        this.itemScope = a1.m_2.q(new k0_2(1, state));
    }

    @Override
    public float b() {
        IntRange2 state = this.state;
        // Page 2 with offset 120 gives 2 * 500 + 120 = 1120.
        return ((v1_2) state.scrollPosition.currentPage).g() * 500
                + ((v1_2) state.scrollPosition.currentPageOffset).g();
    }

    @Override
    public int a() {
        IntRange2 state = this.state;
        long size;
        // The long from getViewportSize holds two 32-bit halves: the low half is taken for
        // vertical, the high half otherwise.
        if (state.getLayoutInfo().orientation == Axis.Vertical) {
            size = state.getLayoutInfo().getViewportSize() & 4294967295L;
        } else {
            size = state.getLayoutInfo().getViewportSize() >> 32;
        }

        return (int) size;
    }

    @Override
    public int c() {
        return -this.state.getLayoutInfo().viewportStartOffset + this.state.getLayoutInfo().afterContentPadding;
    }

    @Override
    public float e() {
        IntRange2 state = this.state;
        int page = ((v1_2) state.scrollPosition.currentPage).g();
        int offset = ((v1_2) state.scrollPosition.currentPageOffset).g();
        // When state.d() holds, 100 is added to the same page * 500 + offset figure that b()
        // returns.
        if (state.d()) {
            return (float) (page * 500 + offset) + 100;
        } else {
            return (float) (page * 500 + offset);
        }
    }

    @Override
    public Object d(int index, v0 continuation) {
        ze1 companion = IntRange2.Companion;
        IntRange2 state = this.state;
        ScrollToPageLambda block = new ScrollToPageLambda(state, index, null, 0);
        Object result = state.b(androidx.compose.foundation.MutatePriority.Default, block, continuation);
        // The COROUTINE_SUSPENDED marker is passed up so the caller suspends; any other result
        // becomes Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public androidx.compose.ui.semantics.CollectionInfo f() {
        // Vertical pagers report count rows by one column, horizontal ones one row by count
        // columns.
        return this.isVertical
                ? new androidx.compose.ui.semantics.CollectionInfo(
                ((Number) this.itemScope.getValue()).intValue(),
                1
        )
                : new androidx.compose.ui.semantics.CollectionInfo(
                        1,
                        ((Number) this.itemScope.getValue()).intValue()
                );
    }
}
