// Stand-in for the Compose internals that compiled-form code names `probes.*` (a view state that can be active).
package probes

interface StateProbe {
    fun isActive(): Boolean
}

open class ViewState
