// Stand-in for the provider interface that compiled-form code names `c4.o_2`.
package c4

/** Gives a value. */
interface o_2 {
    fun get(): Any
}
