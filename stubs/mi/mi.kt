// Stand-in for the kotlinx-serialization Json builder settings that compiled-form code names `mi.i`.
package mi

/** Json builder flags set by merged lambda a1.n1_2 body 1. */
class i {
    @JvmField var a: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = true
    @JvmField var j: Boolean = false
    @JvmField var k: Boolean = false
}
