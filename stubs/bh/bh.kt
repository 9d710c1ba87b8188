// Stand-in for the Kotlin function type that compiled-form code names `bh.c_2` (a three-argument function).
package bh

interface c_2 : Function3<Any?, Any?, Any?, Any?>
