// Stand-in for the Compose semantics receiver and keys that compiled-form code names `semantics.*`.
package semantics

interface SemanticsReceiver {
    fun set(key: Any, value: Any?)
}

object SemanticsProperties { @JvmField val markerKey = Any() }
