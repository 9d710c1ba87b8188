/*
 * Shared pager constants and the maximum-scroll calculation. computeOffset turns a page count and
 * layout into a scroll offset in pixels, which ScrollLayoutInfo.maxScrollOffset reports. The
 * static block builds DefaultPagerState, a layout with no items, zero sizes, UnitDensity and its
 * own coroutine scope.
 */
package app.pager;

import animation.Axis;

import items.ItemMapping;

import kotlin.coroutines.EmptyCoroutineContext;

import launcher.CoroutineLauncher;

import pagerconfig.PagePosition;

import ranges.FloatCoercer;

import kotlinx.coroutines.CoroutineScope;

import units.ConstraintsFactory;

public abstract class ScrollDefaults {
    public static final FixedDensity UnitDensity;
    public static final PagerLayout DefaultPagerState;
    public static final float PageSpacing;

    /** Offset of the given page from the start of the content, never negative. */
    public static final long computeOffset(PagerLayout pagerLayout, int n) {
        Axis axis = pagerLayout.orientation;
        Axis horizontal = Axis.Horizontal;
        long l = pagerLayout.viewportSize();
        // Main-axis viewport size: the high 32 bits for a horizontal layout, the low 32 bits
        // otherwise.
        int n2 = (int)(axis == horizontal ? l >> 32 : l & 0xFFFFFFFFL);
        // Read only for its null check; getClass throws NullPointerException when snapPosition is
        // null.
        pagerLayout.snapPosition.getClass();
        // Length of n pages with spacing between them, shifted by the padding difference, minus
        // the viewport term, with the product taken in long. For 5 pages of 300 px, 20 px spacing,
        // no padding, an 800 px viewport and a coerceInt term of 0, the result is 5 * 320 - 20 -
        // 800 = 780.
        long l2 = ((long)n * (pagerLayout.pageSpacing + pagerLayout.pageSize) + -pagerLayout.beforeContentPadding + pagerLayout.afterContentPadding - pagerLayout.pageSpacing) - (long)(n2 - FloatCoercer.coerceInt(0, 0, n2));
        if (l2 < 0L) {
            return 0L;
        }
        return l2;
    }

    static {
        // PageIndexProvider passes this value to density.toPx to set its page-change threshold.
        PageSpacing = 56;
        UnitDensity = new FixedDensity();
        kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
        Axis axis = Axis.Vertical;
        ItemMapping itemMapping = new ItemMapping(1);
        CoroutineScope eventCollector = CoroutineLauncher.createScope(EmptyCoroutineContext.INSTANCE);
        long l = ConstraintsFactory.of(0, 0, 15);
        DefaultPagerState = new PagerLayout(emptyItems, 0, 0, 0, 0, 0, 0, PagePosition.DEFAULT, itemMapping, eventCollector, UnitDensity, l);
    }
}
