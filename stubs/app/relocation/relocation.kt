// Stand-in for Compose's bring-into-view node that compiled-form code names `app.relocation.RelocationNode`.
package app.relocation

open class RelocationNode(@JvmField val scroller: app.scroll.ContentScroller) {
    companion object {
        /** The rect [source] gives in [coordinates], or null when it has none. */
        @JvmStatic
        fun localRectFor(node: RelocationNode, coordinates: app.node.NodeCoordinates, source: app.request.RectSource): app.geometry.Bounds? =
            source.invoke() as app.geometry.Bounds?
    }
}
