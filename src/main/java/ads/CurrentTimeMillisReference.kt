/*
 * Supplies the current wall-clock time in milliseconds through one shared instance.
 */
package ads

class CurrentTimeMillisReference : () -> Long {
    override fun invoke() = System.currentTimeMillis()
    companion object {
        @JvmField
        val instance = CurrentTimeMillisReference()
    }
}
