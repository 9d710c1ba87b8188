// Stand-in for a rendered slot item that compiled-form code names `rendering.RenderItem`.
package rendering

open class RenderItem
