// Stand-in for the Koin class-name helpers that compiled-form code names `reflection.*`, and its class reference ClassRef (Kotlin's KClass).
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
