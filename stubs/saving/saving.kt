// Stand-in for Compose's Saver factory that compiled-form code names `saving.Savers`.
package saving

import com.google.android.gms.internal.ads.ze1

object Savers {
    /**
     * Ignores [save] and [restore] and returns a new ze1 built without them; a Compose Saver keeps
     * and calls both.
     */
    @JvmStatic
    fun saverOf(save: Any?, restore: Any?): ze1 = ze1()
}

/** Converts a value (a saver's save or restore). */
fun interface Converter {
    fun invoke(value: Any?): Any?
}
