// Joins the primitive descriptors that compiled-form code names `app.primitives.PrimitiveDescriptors` to kotlinx.serialization's.
package app.primitives

import kotlinx.serialization.builtins.serializer

object PrimitiveDescriptors {
    @JvmField
    val text: kotlinx.serialization.descriptors.SerialDescriptor = String.serializer().descriptor
}
