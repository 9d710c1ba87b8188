// Stand-in for the image request that compiled-form code names `a7.*`.
package a7

/** An image request. */
open class g_2
