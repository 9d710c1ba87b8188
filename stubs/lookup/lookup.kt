// Stand-in for kotlinx.serialization's serializer lookup as compiled-form code calls it (`lookup.SerializerLookup.serializerOrNull`).
package lookup

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull as lookupSerializer

object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    fun serializerOrNull(clazz: KClass<*>): KSerializer<*>? = clazz.lookupSerializer()
}
