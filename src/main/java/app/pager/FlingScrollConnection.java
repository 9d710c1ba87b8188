/*
 * Nested-scroll connection for a PageScrollState that, before a scroll of source 1, spends the x
 * part of the offset on the pager's scrollState within bounds derived from the current page offset
 * fraction. After a scroll of source 2, it cancels with a CancellationException when the third
 * argument still carries a non-zero x. onPreScroll reads the fraction, page sizes and scrollState
 * from the shared PagerState. onPostFling returns at once without suspending.
 */
package app.pager;

import animation.Axis;

import com.google.android.gms.internal.ads.x0_2;

import kotlin.coroutines.Continuation;

import app.dispatch.ZoomState;

import java.util.concurrent.CancellationException;

import nestedscroll.ScrollConnection;

import ranges.FloatCoercer;

import units.PackedVelocity;

public final class FlingScrollConnection
implements ScrollConnection {
    /**
     * Read as a PagerState for the offset fraction, page sizes and scrollState.
     */
    public final PageScrollState state;

    /**
     * Returns 0 (nothing consumed) unless the source is 1, the fraction is non-zero beyond 1e-6
     * and the x part is non-zero; otherwise it packs the pixels the scroll state reports in x and
     * passes y back unchanged.
     */
    @Override
    public final long onPreScroll(int n, long l) {
        Axis axis = Axis.Vertical;
        PagerState pagerState = this.state;
        x0_2 position = pagerState.scrollPosition;
        // The 1e-6 margin treats tiny float residue as no offset, so nothing is consumed when the
        // pager sits on a page boundary.
        if (n == 1 && Math.abs(((ZoomState)position.m).floatValue()) > 1.0E-6) {
            // offsets are packed with x in the high 32 bits and y in the low 32 bits
            int xBits = (int)(l >> 32);
            if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                // start is the fraction in pixels, and end lies one page-plus-spacing toward the
                // opposite sign; with fraction 0.25, pageSizeWithSpacing 400 and pageSize plus
                // pageSpacing 400, start is 100 and end is -300.
                float start = ((ZoomState)position.m).floatValue() * pagerState.pageSizeWithSpacing();
                float end = (pagerState.layoutInfo().pageSize + pagerState.layoutInfo().pageSpacing) * -Math.signum(((ZoomState)position.m).floatValue()) + start;
                // Ordered so start is the lower bound before coerceFloat; in the example the pair
                // becomes -300 and 100.
                if (((ZoomState)position.m).floatValue() > 0.0f) {
                    float swap = end;
                    end = start;
                    start = swap;
                }
                // The offset is negated into scroll-delta sign before dispatch, and the figure
                // dispatchRawDelta returns is negated back, so consumed is in offset sign again.
                float delta = -FloatCoercer.coerceFloat(Float.intBitsToFloat(xBits), start, end);
                float consumed = -pagerState.scrollState.dispatchRawDelta(delta);
                Axis axis2 = Axis.Vertical;
                float y = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
                long consumedBits = Float.floatToRawIntBits(consumed);
                // Packing mirrors the input layout, with consumed x in the high 32 bits and the
                // incoming y in the low 32; masking y keeps a negative value's sign bits from
                // overwriting the x half.
                return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | consumedBits << 32;
            }
        }
        return 0L;
    }

    @Override
    public final long onPostScroll(int n, long l, long l2) {
        if (n == 2) {
            Axis axis = Axis.Vertical;
            if (Float.intBitsToFloat((int)(l2 >> 32)) != 0.0f) {
                // Only source 2 with a non-zero x in the third argument cancels; a zero x or any
                // other source returns 0.
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long l, long l2, Continuation continuation) {
        Axis axis = Axis.Vertical;
        Axis axis2 = Axis.Vertical;
        long velocity = PackedVelocity.copy(l2, 0.0f, 0.0f, 1);
        return new PackedVelocity(velocity);
    }

    public FlingScrollConnection(PageScrollState pageScrollState) {
        Axis axis = Axis.Vertical;
        this.state = pageScrollState;
    }
}
