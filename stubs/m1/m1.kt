// Stand-in for the Compose snapshot internals that compiled-form code names `m1.*` (state records, snapshots, the state observer).
package m1

/** A snapshot: [g] its id, [h] its write count. */
open class f_2 {
    open fun g(): Long = 0L

    open fun h(): Int = 0
}

/** Snapshot helpers: the global lock [c] and [i], the readable record. */
object l_2 {
    @JvmField
    val c: Any = Any()

    /**
     * Hands back the given record untouched, whereas Compose's readable searches the record chain
     * for the one valid in the snapshot.
     */
    @JvmStatic
    fun i(record: w_2, snapshot: f_2): w_2 = record
}

/** A state object: [c] is its first record. */
interface u_2 {
    fun c(): w_2
}

/** A state record of snapshot [snapshotId]. */
abstract class w_2(@JvmField val snapshotId: Long) {
    @JvmField
    var a: Any? = null

    abstract fun a(value: w_2)

    abstract fun b(snapshotId: Long): w_2
}

/** A scope's observed reads: the current scope [b], token [d], reads [c]; [f] maps scopes to their reads; [b] records a read. */
class q_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    @JvmField
    var c: o.z_2<Any?>? = null

    @JvmField
    val f: o.k0_2<Any, o.z_2<Any?>> = o.k0_2()

    fun b(value: Any?, token: Int, scope: Any, reads: o.z_2<Any?>) {}
}

/** A snapshot state observer: lock [g], current scope map [i]. */
class r_2 {
    @JvmField
    val g: Any = Any()

    @JvmField
    var i: q_2? = null
}
