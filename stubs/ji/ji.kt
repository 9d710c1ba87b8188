// Stand-in for the kotlinx.serialization descriptor internals that compiled-form code names `ji.*`.
package ji

/** A descriptor builder for [serialName]; [c] holds the element names added, [b] the annotations. */
class a_2(val serialName: String) {
    @JvmField
    val c: MutableList<String> = ArrayList()

    /** The descriptor's annotations. */
    @JvmField
    var b: List<Annotation> = emptyList()

    /** Adds element [name] of [descriptor] with [annotations]. */
    fun a(name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor, annotations: List<Annotation>) {
        // Keeps only the name, even a repeated one; kotlinx.serialization also stores descriptor
        // and annotations and rejects duplicates.
        c.add(name)
    }
}

/** A primitive kind. */
open class f_2 : ri.b_2()

/** A built descriptor. */
class g_2(val serialName: String, val kind: ri.b_2, val elementsCount: Int, val typeParameters: List<kotlinx.serialization.descriptors.SerialDescriptor>, val builder: a_2)

/** Structure kinds: [f] is CLASS. */
object k_2 {
    @JvmField
    val f: ri.b_2 = ri.b_2()
}
