// Stand-in for the view model creation helper that compiled-form code names `ob.v_2` (also its registry call a).
package ob

import androidx.lifecycle.ViewModel

object v_2 {
    /** A new view model of [modelClass] by its no-argument constructor. */
    @JvmStatic
    fun f(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel

    /** Registers a value; the stand-in keeps nothing. */
    @JvmStatic
    fun a(value: Any?) {}
}
