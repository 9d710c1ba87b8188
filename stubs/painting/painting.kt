// Stand-in for the Compose painter internals that compiled-form code names `painting.*`.
package painting

/** A painter's spec. */
open class PainterSpec

/** A painter drawing in [style]. */
class StyledPainter(@JvmField val style: styling.Style)
