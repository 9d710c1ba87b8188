// Stand-in for the Compose retained-values store that compiled-form code names `managed.*`.
package managed

/** A store of retained values; entered once into a composition. */
open class ManagedValuesStore {
    @JvmField
    var disposed = false

    @JvmField
    var entered = false

    fun enter() {}
}

interface ValuesOwner
