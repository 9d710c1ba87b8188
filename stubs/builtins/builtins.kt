// Stand-in for kotlinx.serialization's builtins as compiled-form code calls them (`builtins.NullableSerializers.nullable`, the `nullable` extension).
package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as nullableOf

object NullableSerializers {
    /** The serializer that also accepts null. */
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullableOf
}
