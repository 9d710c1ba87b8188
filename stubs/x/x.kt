// Stand-in for the Compose foundation internal that compiled-form code names `x.i` (a mutable interaction source).
package x

/** A mutable interaction source. */
open class i
