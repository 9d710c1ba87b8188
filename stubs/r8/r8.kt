// Stand-in for the material3 internals that compiled-form code names `r8.*` (the bottom-sheet collapse action `r8.e`, a value wrapper).
package r8

/** The sheet's collapse action: the plain sheet stand-in has nothing to animate, so it reports handled. */
class e(val kind: Int, val sheetState: Any?, val scope: Any?) : Function0<Boolean> {
    override fun invoke(): Boolean = true
}

/** A wrapper of [a]. */
class j_2(@JvmField val a: Any?)
