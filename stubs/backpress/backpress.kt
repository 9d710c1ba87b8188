// Stand-in for the back-press callback internals that compiled-form code names `backpress.*`.
package backpress

/** A back callback: its own [enabled] flag and whether it is active. */
open class BackCallback(@JvmField var enabled: Boolean) {
    var active = false
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }
}

/** Registered back callbacks and whether the owner is [enabled]. */
open class CallbackRegistry {
    @JvmField
    var enabled = false

    @JvmField
    val callbacks: MutableList<BackCallback> = ArrayList()
}
