// Stands in for the library internals named yh.* in compiled form (the date-time format field validator; a configuration builder).
package yh

abstract class n0_2

/** A configuration builder; [build] gives the configuration. */
open class b_2 {
    fun build(): Any? = this
}

/** A builder started from a seed configuration. */
class x_2(val seed: Any?) : b_2()

/** The instance built from a configuration. */
class y_2(val configuration: Any?)
