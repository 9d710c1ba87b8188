// Stand-in for the lazy component holder that compiled-form code names `app.holder.*`.
package app.holder

/** Creates its value from a component container on first use through [create]; [cached] holds it. */
class LazyHolder(private val factory: (app.components.ComponentContainer) -> Any?) {
    @JvmField
    var cached: Any? = null

    fun create(container: app.components.ComponentContainer): Any? = factory(container)
}
