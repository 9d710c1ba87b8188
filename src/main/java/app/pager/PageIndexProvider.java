/*
 * Page-number supplier for a PagerState whose answer depends on mode. Mode 0 gives the settled
 * page during a scroll and the current page otherwise; mode 1 gives the page a scroll is heading
 * to, passed through coercePage; any other mode gives pageCount.
 */
package app.pager;

import com.google.android.gms.internal.ads.x0_2;

import app.dispatch.IntList;
import app.dispatch.ZoomState;

import kotlin.jvm.functions.Function0;

public final class PageIndexProvider implements Function0 {
    public final PagerState state;
    public final int mode;

    public PageIndexProvider(PagerState pagerState, int n) {
        this.mode = n;
        this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PagerState pagerState = this.state;
                return pagerState.scrollState.isScrollInProgress() ? pagerState.settledPageState.intValue() : ((IntList)pagerState.scrollPosition.i).intValue();
            }
            case 1: {
                PagerState pagerState = this.state;
                IntList intList = pagerState.targetPageState;
                boolean scrolling = pagerState.scrollState.isScrollInProgress();
                x0_2 position = pagerState.scrollPosition;
                // Outside a scroll the current page wins; during one, a targetPageState other than
                // -1 wins; otherwise the fraction is compared with min(toPx(PageSpacing), half of
                // pageSizeWithSpacing) divided by pageSizeWithSpacing. If toPx gives 112 and
                // pageSizeWithSpacing is 1000, the threshold is 0.112: a fraction of 0.2 picks
                // firstVisiblePage + 1 when scrolling forward and firstVisiblePage otherwise, and
                // 0.05 keeps the current page.
                return pagerState.coercePage(!scrolling ? ((IntList)position.i).intValue()
                        : intList.intValue() != -1 ? intList.intValue()
                        : Math.abs(((ZoomState)position.m).floatValue()) >= Math.abs(Math.min(pagerState.density.toPx(ScrollDefaults.PageSpacing), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())
                        ? (((Boolean)pagerState.scrollingForward.getValue()).booleanValue() ? pagerState.firstVisiblePage + 1 : pagerState.firstVisiblePage)
                        : ((IntList)position.i).intValue());
            }
        }
        return this.state.pageCount();
    }
}
