// Stand-in for the content node that compiled-form code names `app.screen.content.ContentNode`.
package app.screen.content

/** A node measured under [Constraints]; [measure] gives its placed height. */
open class ContentNode {
    open fun measure(constraints: app.measure.Constraints): Int = 0
}
