// Stand-in for the Compose draw-scope internals that compiled-form code names `x1.*`.
package x1

/** A draw context: [i] is its canvas. */
interface c_2 {
    fun i(): Any
}

/** A draw scope: [e0] its context, [d] its size packed as two float bit patterns. */
interface d_2 {
    fun e0(): c_2

    fun d(): Long
}
