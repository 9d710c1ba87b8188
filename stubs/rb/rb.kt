// Stand-in for the peer providers that compiled-form code names `rb.*`.
package rb

/** Gives its peer. */
interface f_2 {
    fun d(): Any?
}

/** Gives a wrapped value. */
interface g_2 {
    fun d(): Any?
}
