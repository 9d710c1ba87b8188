/*
 * Reports pager layout facts from the state's current layout info: page count, last visible index
 * capped at pageCount - 1, currentPage floored at 0, whether any page is visible, and how many
 * average-sized pages fit in the viewport.
 */
package app.nestedscroll;

import app.dispatch.v1_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import animation.Axis;

public final class PagerMeasure implements c0.q_2 {
    public final IntRange2 state;

    public PagerMeasure(IntRange2 state) {
        this.state = state;
    }

    @Override
    public int a() {
        return this.state.getLayoutInfo().pageCount;
    }

    @Override
    public int b() {
        // With 10 pages and a last visible index of 12 this gives 9; an empty visible list makes
        // last throw.
        return Math.min(
                this.a() - 1,
                ((PageInfo) CollectionsKt.last(this.state.getLayoutInfo().visiblePagesInfo)).index
        );
    }

    /** Number of pages that fit in the viewport, at least one. */
    @Override
    public int c() {
        IntRange2 state = this.state;
        if (state.getLayoutInfo().visiblePagesInfo.isEmpty()) {
            // No visible pages yields 0, so the floor of one below applies only when pages exist.
            return 0;
        } else {
            OnboardingScreens layoutInfo = state.getLayoutInfo();
            long viewportSize;
            if (layoutInfo.orientation == Axis.Vertical) {
                viewportSize = layoutInfo.getViewportSize() & 4294967295L;
            } else {
                viewportSize = layoutInfo.getViewportSize() >> 32;
            }

            int mainAxisSize = (int) viewportSize;
            int averagePageMainAxisSize = 0;
            OnboardingScreens pagesLayoutInfo = state.getLayoutInfo();
            List pages = pagesLayoutInfo.visiblePagesInfo;
            if (!pages.isEmpty()) {
                int size = pages.size();
                int total = 0;
                for (int index = 0; index < size; index++) {
                    total += ((PageInfo) pages.get(index)).size;
                }

                // Pages of 300 and 341 with spacing 20 give 641 / 2 + 20 = 340, since integer
                // division drops the remainder.
                averagePageMainAxisSize = total / pages.size() + pagesLayoutInfo.pageSpacing;
            }

            if (averagePageMainAxisSize == 0) {
                return 1;
            } else {
                // A 1000 viewport gives 1000 / 340 = 2; a page wider than the viewport gives 0,
                // which is raised to 1.
                int pageCount = mainAxisSize / averagePageMainAxisSize;
                return pageCount < 1 ? 1 : pageCount;
            }
        }
    }

    @Override
    public int e() {
        return Math.max(0, ((v1_2) this.state.scrollPosition.currentPage).g());
    }

    @Override
    public boolean d() {
        return !this.state.getLayoutInfo().visiblePagesInfo.isEmpty();
    }
}
