// Stand-in for the ads flag registry that compiled-form code names `flags.FlagRegistry`.
package flags

import com.google.android.gms.internal.ads.sl

/** Flag values: each flag's default unless set. */
class FlagRegistry {
    val values = FlagValues()

    /** Observers told of each flag change. */
    @JvmField
    val observers: MutableSet<Any?> = LinkedHashSet()

    companion object {
        @JvmField
        val instance = FlagRegistry()
    }
}

class FlagValues {
    private val set = HashMap<sl, Any?>()

    fun get(flag: sl): Any? = if (flag in set) set[flag] else flag.r()

    fun put(flag: sl, value: Any?) {
        set[flag] = value
    }
}
