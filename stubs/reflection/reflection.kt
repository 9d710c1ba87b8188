// Stand-in for the class-name helper that compiled-form DI code uses to build Koin mapping keys.
package reflection

import kotlin.reflect.KClass

object ClassNames {
    fun fullName(type: KClass<*>): String = type.java.name
}
