// Stand-in for the owner that compiled-form code names `n3.*`.
package n3

/** An owner handed to w6.g_2.i. */
open class o_2
