// Stand-in for the listenable future that compiled-form code names `future.PendingResult`.
package future

/** A finished future: a [value] or an [error]. */
open class PendingResult(@JvmField val value: Any?, @JvmField val error: Throwable?)
