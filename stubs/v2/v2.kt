// Stand-in for the Compose semantics internal that compiled-form code names `v2.i` (a role).
package v2

/** A semantics role. */
class i(@JvmField val value: Int)
