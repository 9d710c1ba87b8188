// Stand-in for the object wrapper that compiled-form code names `bb.b_2`.
package bb

/** Wraps [value] to cross a binder. */
class b_2(@JvmField val value: Any?)
