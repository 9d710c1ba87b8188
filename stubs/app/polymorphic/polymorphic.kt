// Stand-in for kotlinx.serialization's PolymorphicSerializer fields that compiled-form code names `app.polymorphic.PolymorphicHolder`.
package app.polymorphic

class PolymorphicHolder(@JvmField val baseClass: kotlin.reflect.KClass<*>, @JvmField val annotations: List<Annotation> = emptyList())
