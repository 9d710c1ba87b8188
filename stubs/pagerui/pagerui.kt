// Stand-in for the compiled-form Pager composable that compiled-form code names `pagerui.PagerComposables`; it draws nothing.
package pagerui

object PagerComposables {
    /**
     * The empty body never invokes pageContent, unlike Compose's Pager, which composes each
     * visible page.
     */
    @JvmStatic
    fun pager(
        modifier: androidx.compose.ui.Modifier,
        state: app.pager.PageScrollState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        pageSize: pagerconfig.PageContent,
        reverseLayout: Boolean,
        flingBehavior: mutation.TouchEffect,
        pageSpacing: Float,
        overscroll: app.pager.PagerOverscroll,
        nestedScroll: nestedscroll.ScrollConnection,
        verticalAlignment: Any?,
        snapPosition: pagerconfig.PagePosition,
        pageContent: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {}
}
