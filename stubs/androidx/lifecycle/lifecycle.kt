// Stand-in for the merged lambda that compiled-form code names `androidx.lifecycle.k0_2` (kind 1: a pager's page count; kind 6: back one page); also the androidx.lifecycle internals that compiled-form code names `androidx.lifecycle.*` under short names (a view model factory).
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
