// Joins the descriptor factory that compiled-form code names `app.descriptors.DescriptorFactory` to kotlinx.serialization's buildSerialDescriptor; stand-ins for a descriptor's owner and builder block (DescriptorOwner, BuilderLambda).
package app.descriptors

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorFactory {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun build(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters)
}

/** A serializer that owns a descriptor. */
open class DescriptorOwner

/** A descriptor builder block of [owner]; [kind] picks the body (none here adds elements). */
class BuilderLambda(@JvmField val owner: DescriptorOwner, @JvmField val kind: Int) : (ji.a_2) -> Unit {
    override fun invoke(builder: ji.a_2) {}
}
