// Stand-in for a flag observer that compiled-form code names `toggles.FlagObserver` (its per-key toggle state).
package toggles

class FlagObserver {
    @JvmField
    val state = ToggleState()
}

/** Boolean values by key; a missing key reads as absent. */
class ToggleState {
    @JvmField
    val values = HashMap<Any?, Boolean>()

    fun set(key: Any?, value: Boolean) {
        values[key] = value
    }
}
