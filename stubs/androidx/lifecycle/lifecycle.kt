// Stand-in for the merged lambda that compiled-form code names `androidx.lifecycle.k0_2` (kind 1: a pager's page count; kind 6: back one page); also the androidx.lifecycle internals that compiled-form code names `androidx.lifecycle.*` under short names (a view model factory, and LiveData `y_2` with its observer wrapper `x_2`).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class k0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (captured as app.nestedscroll.IntRange2).getLayoutInfo().pageCount
        6 -> (captured as app.dispatch.v1_2).let { it.i(it.g() - 1) }
        else -> null
    }
}

/** View model factory: [b] by class, [e] by class with extras, [g] by Kotlin class with extras. */
interface r0_2 {
    fun b(modelClass: Class<*>): ViewModel

    fun e(modelClass: Class<*>, extras: CreationExtras): ViewModel

    fun g(modelClass: KClass<*>, extras: CreationExtras): ViewModel
}

/** A live data observer: [observer] gets each value newer than [lastVersion]. */
open class x_2(@JvmField val observer: (Any?) -> Unit) {
    @JvmField
    var lastVersion: Int = -1
}

/**
 * Live data: [a] the lock of the posted value [d], [b] the observers, [c] the value, [e] its version,
 * [f] whether a dispatch runs, [g] whether it must restart; [i] means "not set".
 */
open class y_2 {
    @JvmField
    val a: Any = Any()

    @JvmField
    val b = app.collections.LinkedIterableMap<Any?, x_2>()

    @JvmField
    var c: Any? = i

    @JvmField
    @Volatile
    var d: Any? = i

    @JvmField
    var e: Int = -1

    @JvmField
    var f: Boolean = false

    @JvmField
    var g: Boolean = false

    /** Hands the value to [wrapper] unless it has seen this version. */
    fun a(wrapper: x_2) {
        // The real LiveData checks whether the observer is active before this version test; here
        // every wrapper counts as active.
        if (wrapper.lastVersion >= e) return
        wrapper.lastVersion = e
        wrapper.observer(c)
    }

    companion object {
        @JvmField
        val i: Any = Any()
    }
}
