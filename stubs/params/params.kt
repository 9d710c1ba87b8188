// Stands in for a parameter-store contract that compiled-form code names params.ParamStore.
package params

interface ParamStore {
    fun applyParams(map: Map<*, *>)
    fun clear()
    fun getParams(): Map<*, *>?
    fun getCount(): Int
    fun getPriority(): Int
}
