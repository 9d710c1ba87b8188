// Stand-in for a position snapshot that compiled-form code names `app.input.*`.
package app.input

/** A position snapshot with its [tag]. */
data class Snapshot(@JvmField val position: Any?, @JvmField val tag: Any?)
