// Stand-in for the Koin class-name helpers that compiled-form code names `reflection.*`,, its class reference ClassRef (Kotlin's KClass) and a class-availability check (`reflection.ClassChecks`).
package reflection

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object SessionMapper {
    /** The class's full name, as Koin keys its definitions. */
    fun toName(type: KClass<*>): String = type.getFullName()
}

object ClassNames {
    fun fullName(type: KClass<*>): String = type.getFullName()
}

/** A class reference as compiled-form serializer lookups take it: Kotlin's KClass. */
typealias ClassRef = kotlin.reflect.KClass<*>

object ClassChecks {
    /** Whether [name] loads; a missing class is logged to [logger]. */
    @JvmStatic
    fun isAvailable(name: String, logger: com.amplitude.common.Logger): Boolean = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        logger.debug("Class not found: $name")
        false
    }
}
