// Stand-in for the Compose pager internals that compiled-form code names `pagerconfig.*` (page size, snap position).
package pagerconfig

/** How a pager sizes its pages. */
open class PageContent

/** Where a page snaps; [DEFAULT] is the start. */
open class PagePosition {
    companion object {
        @JvmField
        val DEFAULT: PagePosition = PagePosition()
    }
}
