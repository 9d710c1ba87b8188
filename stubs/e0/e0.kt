// Stand-in for the lazy-layout owner that compiled-form code names `e0.*`.
package e0

/** An owner handed to w6.g_2.i. */
open class g_2
