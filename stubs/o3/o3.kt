// Stand-in for the Compose text internals that compiled-form code names `o3.*` (a text style).
package o3

/** A text style. */
open class u_2
