/*
 * Adapts a two-argument content lambda into item content by ignoring scope and index and
 * forwarding the composer and the changed flags.
 */
package app.nestedscroll

import a1.x_2

/** A pager header's item content: for item scope and index, draws [content] ([kind] 0). */
class HeaderContentLambda(@JvmField val kind: Int, @JvmField val content: i1.f_2) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        content(composer as x_2, changed as Int)
}
