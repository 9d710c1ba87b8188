// Stand-in for Compose layout constraints that compiled-form code names `app.measure.*`.
package app.measure

/** Layout constraints, packed. */
@JvmInline
value class Constraints(val packed: Long)
