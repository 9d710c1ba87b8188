/*
 * Composable lambda that calls PagerComposables.pager with the arguments captured at construction.
 * invoke takes the Composer as its first argument, reads and drops the int second argument, and
 * forwards every stored value with two flag words built from the stored ints.
 */
package app.pager;

import animation.Axis;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import app.dispatch.ComposeRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import app.modifier.VerticalAlignment;

import mutation.TouchEffect;

import nestedscroll.ScrollConnection;

import pagerconfig.PageContent;
import pagerconfig.PagePosition;

import pagerui.PagerComposables;

public final class LazyPagerContent
implements Function2 {
    public final PageContent pageContent;
    /**
     * Both ints are stored raw; invoke converts each through ComposeRuntime.changedFlags before
     * passing them on.
     */
    public final int defaultFlags;
    public final int changedFlags;
    public final boolean reverseLayout;
    public final TouchEffect flingBehavior;
    public final PagerOverscroll overscroll;
    public final float pageSpacing;
    public final Modifier pagerState;
    public final ScrollConnection nestedScroll;
    public final PagePosition beyondBounds;
    public final VerticalAlignment verticalAlignment;
    public final ComposableLambdaImpl footer;
    public final PageScrollState contentPadding;
    public final PaddingValues snapPosition;

    /**
     * Field names do not follow contents: pagerState holds the Modifier, contentPadding holds the
     * PageScrollState and snapPosition holds the PaddingValues. invoke passes the fields in
     * constructor order, so positions, not names, match pager's parameters.
     */
    public LazyPagerContent(Modifier modifier, PageScrollState pageScrollState, PaddingValues paddingValues, PageContent pageContent, boolean bl, TouchEffect touchEffect, float f, PagerOverscroll pagerOverscroll, ScrollConnection scrollConnection, VerticalAlignment verticalAlignment, PagePosition pagePosition, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        Axis orientation = Axis.Vertical;
        this.pagerState = modifier;
        this.contentPadding = pageScrollState;
        this.snapPosition = paddingValues;
        this.pageContent = pageContent;
        this.reverseLayout = bl;
        this.flingBehavior = touchEffect;
        this.pageSpacing = f;
        this.overscroll = pagerOverscroll;
        this.nestedScroll = scrollConnection;
        this.verticalAlignment = verticalAlignment;
        this.beyondBounds = pagePosition;
        this.footer = composableLambdaImpl;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Axis axis = Axis.Vertical;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The low bit is forced on before conversion, so a stored 4 goes in as 5, while
        // defaultFlags is converted unchanged.
        int $composer = ComposeRuntime.changedFlags(this.changedFlags | 1);
        int defaults = ComposeRuntime.changedFlags(this.defaultFlags);
        PagerComposables.pager(this.pagerState, this.contentPadding, this.snapPosition, this.pageContent, this.reverseLayout, this.flingBehavior, this.pageSpacing, this.overscroll, this.nestedScroll, this.verticalAlignment, this.beyondBounds, this.footer, composer, $composer, defaults);
        return Unit.INSTANCE;
    }
}
