// Stand-in for the kotlinx.serialization descriptor internals that compiled-form code names `ji.*`.
package ji

/** A descriptor builder for [serialName]; [c] holds the element names added. */
class a_2(val serialName: String) {
    @JvmField
    val c: MutableList<String> = ArrayList()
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
