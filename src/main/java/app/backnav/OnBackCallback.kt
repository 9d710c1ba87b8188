/*
 * Base for back callbacks with a fixed priority and an enabled flag; every isEnabled assignment,
 * even of an unchanged value, notifies all listeners.
 */
package app.backnav

abstract class OnBackCallback(priority: Int, isEnabled: Boolean) {
    @JvmField public val priority: Int

    init {
        this.priority = priority
    }

    internal var listeners: Set<(Boolean) -> Unit> = emptySet()
    var isEnabled = isEnabled
        set(value) {
            field = value
            listeners.forEach {
                it(value)
            }
        }
}
