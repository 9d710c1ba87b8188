// Stand-in for the inspector info that compiled-form code names `inspection.InspectorInfo`.
package inspection

/** Inspector info: a [name] and [properties]. */
class InspectorInfo {
    @JvmField
    var name: String? = null

    @JvmField
    val properties = Properties()

    class Properties {
        @JvmField
        val values: MutableMap<String, Any?> = LinkedHashMap()

        fun set(value: Any?, key: String) {
            values[key] = value
        }
    }
}
