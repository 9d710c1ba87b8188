// Stand-in for the Decompose predictive-back callback that compiled-form code names `u8.b_2` (its enabled flag set by [a]).
package u8

open class b_2 {
    @JvmField var enabled: Boolean = false

    fun a(value: Boolean) {
        enabled = value
    }
}
