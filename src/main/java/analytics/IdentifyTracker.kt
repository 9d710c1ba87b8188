/*
 * Collects user property operations for one identify call, keyed by operation name, with `$set`
 * holding a nested property-to-value map. `setProperty` runs its checks under the instance lock.
 * It records each accepted property in `properties`, so later operations cannot reuse that name.
 */
package analytics

import logging.Logger

/**
 * Collects user property operations for an identify call.
 * Each property may be used by only one operation.
 */
class IdentifyTracker {
    /**
     * Names already claimed by some operation; a repeated `setProperty` on the same name is logged
     * and dropped, and the first value stays.
     */
    val properties = mutableSetOf<String>()
    val operations = mutableMapOf<String, Any>()

    fun setProperty(value: Any?, property: String) {
        synchronized(this) {
            if (property.isEmpty()) {
                Logger.instance.warn("Attempting to perform operation \$set with a null or empty string property, ignoring")
                return
            }

            if (value == null) {
                Logger.instance.warn("Attempting to perform operation \$set with null value for property $property, ignoring")
                return
            }

            // Once a `$clearAll` entry exists, no further property is added.
            if (operations.containsKey("\$clearAll")) {
                Logger.instance.warn("This Identify already contains a \$clearAll operation, ignoring operation %s")
                return
            }

            if (properties.contains(property)) {
                Logger.instance.warn("Already used property $property in previous operation, ignoring operation \$set")
                return
            }

            // The nested `$set` map is created on the first accepted property, so `operations`
            // stays empty until then.
            if (!operations.containsKey("\$set")) {
                operations["\$set"] = mutableMapOf<String, Any>()
            }

            val setOperations = operations["\$set"] as MutableMap<String, Any>
            setOperations[property] = value

            properties.add(property)
        }
    }
}
