// Stand-in for the androidx.lifecycle internals that compiled-form code names `androidx.lifecycle.*` under short names (a view model factory).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** View model factory: [b] by class, [e] by class with extras, [g] by Kotlin class with extras. */
interface r0_2 {
    fun b(modelClass: Class<*>): ViewModel

    fun e(modelClass: Class<*>, extras: CreationExtras): ViewModel

    fun g(modelClass: KClass<*>, extras: CreationExtras): ViewModel
}
