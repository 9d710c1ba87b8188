// Joins the descriptor builder that compiled-form code names `app.descriptorbuilder.*` to kotlinx.serialization's real classes.
package app.descriptorbuilder

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object Kinds {
    @JvmField
    val contextual: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}
