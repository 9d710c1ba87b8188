// Stand-in for kotlinx.serialization's platform type checks as compiled-form code calls them (`serializers.TypeChecks`).
package serializers

import kotlin.reflect.KClass

object TypeChecks {
    fun isInterface(clazz: KClass<*>): Boolean = clazz.java.isInterface
}
