// Stand-in for the Koin class-name helper that compiled-form code names `reflection.SessionMapper`.
package reflection

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object SessionMapper {
    /** The class's full name, as Koin keys its definitions. */
    fun toName(type: KClass<*>): String = type.getFullName()
}
