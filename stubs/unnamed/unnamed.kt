// Stand-in for the merged lambda that compiled-form code names `unnamed.a_2`.
package unnamed

/** A merged lambda capturing [a]; [kind] picks the body. */
class a_2(@JvmField val kind: Int, @JvmField val a: Any?)
