// Stand-in for the Kotlin function type that compiled-form code names `bh.c_2` (a three-argument function).
package bh

interface c_2 : Function3<Any?, Any?, Any?, Any?>

/** The four-argument function `bh.d_2` (three values and a continuation). */
interface d_2 : Function4<Any?, Any?, Any?, Any?, Any?>
