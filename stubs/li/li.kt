// Stand-in for the kotlinx.serialization primitive-descriptor internals that compiled-form code names `li.*` (also the Int and Long descriptors o0_2, t0).
package li

import kotlinx.serialization.builtins.serializer

/** A primitive descriptor named [serialName] of [kind]. */
class k1_2(val serialName: String, val kind: ji.f_2)

/** The built-in primitive serializers, by class, in [a_3]. */
object l1_2 {
    /**
     * Holds only six serializers, while kotlinx.serialization's built-in primitive map also covers
     * types such as Char, Byte, Short and Unit.
     */
    @JvmField
    val a_3: Map<kotlin.reflect.KClass<*>, kotlinx.serialization.KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Int::class to Int.serializer(),
        Long::class to Long.serializer(),
        Boolean::class to Boolean.serializer(),
        Double::class to Double.serializer(),
        Float::class to Float.serializer(),
    )
}

/** A class descriptor owner: [c] its annotations. */
open class c0_2 {
    @JvmField
    var c: Any? = null
}

/** The Triple serializer over [a], [b] and [c]. */
class u1_2(
    @JvmField val a: kotlinx.serialization.KSerializer<*>,
    @JvmField val b: kotlinx.serialization.KSerializer<*>,
    @JvmField val c: kotlinx.serialization.KSerializer<*>,
)

/** The Int serializer: [b] its descriptor. */
object o0_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.SerialDescriptor = Int.serializer().descriptor
}

/** The Long serializer: [b] its descriptor. */
object t0 {
    @JvmField
    val b: kotlinx.serialization.descriptors.SerialDescriptor = Long.serializer().descriptor
}
