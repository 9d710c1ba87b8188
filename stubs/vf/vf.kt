// Stand-in for the coroutine scope type that compiled-form code names `vf.a_2`.
package vf

/** A coroutine scope. */
open class a_2
