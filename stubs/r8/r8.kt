// Stand-in for the material3 bottom-sheet lambda that compiled-form code names `r8.e` (the collapse accessibility action).
package r8

/** The sheet's collapse action: the plain sheet stand-in has nothing to animate, so it reports handled. */
class e(val kind: Int, val sheetState: Any?, val scope: Any?) : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
