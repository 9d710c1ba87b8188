// Stand-in for the Compose foundation layout internals that compiled-form code names `z.*` (arrangements, padding).
package z

/** A horizontal arrangement. */
open class e

/** A vertical arrangement. */
open class g_2

/** Padding values. */
open class j1_2
