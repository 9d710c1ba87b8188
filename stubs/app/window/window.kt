// Stands in for the window library's internals that app.window names (the lazily discovered value).
package app.window

/** Produces the value Sentinel.EMPTY holds; nothing is discovered off-device. */
object Discovery : () -> Any? {
    override fun invoke(): Any? = null
}
