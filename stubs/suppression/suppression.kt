// Stands in for Kotlin's reflective lookup of Throwable.addSuppressed/getSuppressed that suppression.SuppressionHelper calls.
package suppression

import java.lang.reflect.Method

object SuppressedMethods {
    /** Throwable.addSuppressed, or null where the runtime lacks it. */
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

    /** Throwable.getSuppressed, or null where the runtime lacks it. */
    @JvmField
    val getSuppressed: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" && it.parameterTypes.isEmpty() }
}
