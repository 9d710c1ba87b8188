// Stand-in for the Compose runtime change-list internals that compiled-form code names `b1.*`.
package b1

/** Operations: entries [f] with their slot starts, [g] entries in use, slots [j], [k] slots in use. */
class l0_2 {
    @JvmField
    var f: Array<Entry> = emptyArray()

    @JvmField
    var g: Int = 0

    @JvmField
    var j: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var k: Int = 0

    /** One operation; its slots start at [b]. */
    class Entry(@JvmField val b: Int)
}
