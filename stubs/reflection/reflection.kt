// Stand-in for the Koin class-name helpers that compiled-form code names `reflection.*`.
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
