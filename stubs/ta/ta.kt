// Stand-in for the Play services API exception that compiled-form code names `ta.d_2`.
package ta

/** A status with its code [d]. */
class Status(@JvmField val d: Int)

/** An API failure carrying its [d] status. */
class d_2(@JvmField val d: Status) : Exception("API call failed with status ${d.d}")
