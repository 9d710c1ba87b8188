/*
 * Mutable scroll fields plus adjacentPage, which steps one index past the visible pages.
 */
package app.nestedscroll;

import c0.n0_2;

import kotlin.collections.CollectionsKt;

public final class PageScrollState {
    public int currentPage;
    public int pageOffset;
    public float fraction;
    public n0_2 pageData;
    public boolean scrollInProgress;

    /** Index after the last visible page, or before the first visible page. */
    public static int adjacentPage(OnboardingScreens screens, boolean lastVisible) {
        // Visible indices listed as 3, 4, 5 give 6, or 2 when lastVisible is false; an empty list
        // makes CollectionsKt throw.
        if (lastVisible) {
            return ((PageInfo) CollectionsKt.last(screens.visiblePagesInfo)).index + 1;
        } else {
            return ((PageInfo) CollectionsKt.first(screens.visiblePagesInfo)).index - 1;
        }
    }
}
